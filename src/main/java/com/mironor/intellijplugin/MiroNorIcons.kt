/*
 * Holds the icons for the MiroNor new-file action and its script kinds. Each one is loaded from an
 * SVG under /icons in the plugin's resources, resolved through this object's class. Kotlin creates
 * the object, and so loads every field, on first access.
 */
package com.mironor.intellijplugin

import com.intellij.openapi.util.IconLoader

object MiroNorIcons {
    /**
     * Icon of the action itself; the remaining fields mark the individual kinds in the chooser.
     */
    val miroNorIcon = IconLoader.getIcon("/icons/mironor.svg", MiroNorIcons::class.java)
    val itemFloorInteractionIcon = IconLoader.getIcon("/icons/item_floor_interaction.svg", MiroNorIcons::class.java)
    val itemFloorSpawnIcon = IconLoader.getIcon("/icons/item_floor_spawn.svg", MiroNorIcons::class.java)
    val itemHeldInteractionIcon = IconLoader.getIcon("/icons/item_held_interaction.svg", MiroNorIcons::class.java)
    val itemDefinitionsIcon = IconLoader.getIcon("/icons/item_definitions.svg", MiroNorIcons::class.java)
    val NPCInteractionIcon = IconLoader.getIcon("/icons/npc_interaction.svg", MiroNorIcons::class.java)
    val NPCDropTableIcon = IconLoader.getIcon("/icons/npc_drop_table.svg", MiroNorIcons::class.java)
    val NPCDefinitionsIcon = IconLoader.getIcon("/icons/npc_definitions.svg", MiroNorIcons::class.java)
    val NPCSpawnsIcon = IconLoader.getIcon("/icons/npc_spawns.svg", MiroNorIcons::class.java)
    val playerCommandIcon = IconLoader.getIcon("/icons/player_command.svg", MiroNorIcons::class.java)
    val playerInteractionIcon = IconLoader.getIcon("/icons/player_interaction.svg", MiroNorIcons::class.java)
    val shopIcon = IconLoader.getIcon("/icons/shop.svg", MiroNorIcons::class.java)
    val widgetIcon = IconLoader.getIcon("/icons/widget.svg", MiroNorIcons::class.java)
    /**
     * These two lack the Icon suffix, so callers have to use these exact names.
     */
    val worldObjectInteraction = IconLoader.getIcon("/icons/world_object_interaction.svg", MiroNorIcons::class.java)
    val worldObjectSpawn = IconLoader.getIcon("/icons/world_object_spawn.svg", MiroNorIcons::class.java)
}
