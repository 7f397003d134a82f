/*
 * Adds a new-file action whose dialog lists the MiroNor script kinds, each tied to a file template
 * by name. The IDE calls buildDialog to fill the chooser, then createFileFromTemplate with the
 * typed name and the chosen template. There the name gets its extension before the base class
 * creates the file, and getActionName supplies the label for that creation step.
 */
package com.mironor.intellijplugin

import com.intellij.ide.actions.CreateFileFromTemplateAction
import com.intellij.ide.actions.CreateFileFromTemplateDialog
import com.intellij.ide.fileTemplates.FileTemplate
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiDirectory
import com.intellij.psi.PsiFile

/**
 * New-file action offering one dialog kind per MiroNor script type, each backed by its own file
 * template.
 */
class CreateMiroNorScriptAction :
    CreateFileFromTemplateAction("MiroNor Script", "Creates new MiroNor script", MiroNorIcons.miroNorIcon) {

    /**
     * Each addKind call takes the label shown in the chooser, its icon and the name of the
     * template used when that kind is picked. The third string has to match a registered file
     * template, so a template renamed elsewhere must be renamed here too.
     */
    override fun buildDialog(project: Project, directory: PsiDirectory, builder: CreateFileFromTemplateDialog.Builder) {
        builder
            .setTitle("MiroNor Script")
            .addKind("FloorItemInteraction", MiroNorIcons.itemFloorInteractionIcon, "Floor Item Interaction Script")
            .addKind("FloorItemSpawn", MiroNorIcons.itemFloorSpawnIcon, "Floor Item Spawn Script")
            .addKind("HeldItemInteraction", MiroNorIcons.itemHeldInteractionIcon, "Held Item Interaction Script")
            .addKind("ItemDefinitions", MiroNorIcons.itemDefinitionsIcon, "Item Definitions Script")
            .addKind("NPCDefinitions", MiroNorIcons.NPCDefinitionsIcon, "NPC Definitions Script")
            .addKind("NPCDropTable", MiroNorIcons.NPCDropTableIcon, "NPC Drop Table Script")
            .addKind("NPCInteraction", MiroNorIcons.NPCInteractionIcon, "NPC Interaction Script")
            .addKind("NPCSpawns", MiroNorIcons.NPCSpawnsIcon, "NPC Spawns Script")
            .addKind("PlayerCommand", MiroNorIcons.playerCommandIcon, "Player Command Script")
            .addKind("PlayerInteraction", MiroNorIcons.playerInteractionIcon, "Player Interaction Script")
            .addKind("Shop", MiroNorIcons.shopIcon, "Shop Script")
            .addKind("Widget", MiroNorIcons.widgetIcon, "Widget Script")
            .addKind("WorldObjectInteraction", MiroNorIcons.worldObjectInteraction, "World Object Interaction Script")
            .addKind("WorldObjectSpawn", MiroNorIcons.worldObjectSpawn, "World Object Spawns Script")
    }

    override fun createFileFromTemplate(name: String, template: FileTemplate, dir: PsiDirectory): PsiFile {
        // Appends everything after the first dot of the template name: a template "A.b.kts" turns
        // "Foo" into "Foo.b.kts". With no dot, only the template's extension is appended.
        return super.createFileFromTemplate(name + "." + template.name.substringAfter('.', template.extension), template, dir)
    }

    /**
     * The label ignores the directory and the template name and only embeds the typed name, so
     * "Foo" gives "Create My Script: Foo".
     */
    override fun getActionName(directory: PsiDirectory, newName: String, templateName: String): String {
        return "Create My Script: $newName"
    }
}
