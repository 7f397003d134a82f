/*
 * Tells the IDE's Kotlin scripting support which script definition classes to use and where to
 * load them from. The class names are fixed and discovery is off, so only the listed ones count.
 * The classpath is rebuilt on every read of definitionsClassPath by scanning the build output
 * folders of each module in the project's linked Gradle projects. Folders that do not exist yet
 * are skipped, so the classes are only found after the modules have been built.
 */
package com.mironor.intellijplugin

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import java.io.File
import kotlin.script.experimental.intellij.ScriptDefinitionsProvider
import org.jetbrains.plugins.gradle.settings.GradleSettings

class NearRealityScriptProvider(private val project: Project) : ScriptDefinitionsProvider {
    private val logger = Logger.getInstance(NearRealityScriptProvider::class.java)

    override val id: String = "MiroNor script"

    override val definitionClasses: Iterable<String>
        get() = buildList {
            add("com.near_reality.scripts.item.equip.ItemEquipScript")
            add("com.near_reality.scripts.item.definitions.ItemDefinitionsScript")
            add("com.near_reality.scripts.item.actions.ItemActionScript")
            add("com.near_reality.scripts.player.actions.PlayerActionScript")
            add("com.near_reality.scripts.npc.definitions.NPCDefinitionsScript")
            add("com.near_reality.scripts.interfaces.user.UserInterfaceScript")
            add("com.near_reality.scripts.interfaces.InterfaceScript")
            add("com.near_reality.scripts.shops.ShopScript")
            add("com.near_reality.scripts.npc.drops.NPCDropTableScript")
            add("com.near_reality.scripts.npc.drops.NPCDropsScript")
            add("com.near_reality.scripts.ground_items.GroundItemSpawnScript")
            add("com.near_reality.scripts.object.actions.ObjectActionScript")
            add("com.near_reality.scripts.npc.actions.NPCActionScript")
            add("com.near_reality.scripts.npc.spawns.NPCSpawnsScript")
        }

    /**
     * Returning false keeps the IDE from searching for further definitions by itself, so a new
     * script type has to be added to definitionClasses.
     */
    override fun useDiscovery(): Boolean = false

    /**
     * The linked set keeps the scan order and drops a folder that turns up twice.
     */
    override val definitionsClassPath: Iterable<File>
        get() = linkedSetOf<File>().also {
            // Collect build paths for all modules in the project
            it.addAll(collectBuildPaths(project))
            it.forEach { f ->
                logger.info("definitions_cp: $f")
            }
        }

    private fun collectBuildPaths(project: Project): List<File> {
        val allBuildDirs = mutableListOf<File>()

        val gradleSettings = GradleSettings.getInstance(project)

        println(gradleSettings)

        gradleSettings.linkedProjectsSettings.forEach { gradleProject ->
            logger.info("gradle project: $gradleProject")

            // Each module path is checked for Kotlin JVM, Kotlin multiplatform JVM and Java
            // output, in that order. A module at /p/core with only Kotlin output adds just
            // /p/core/build/classes/kotlin/main.
            gradleProject.modules.forEach { gradlePath ->
                val kotlinClasses = File(gradlePath, "build/classes/kotlin/main")
                val kotlinMppClasses = File(gradlePath, "build/classes/kotlin/jvm/main")
                val javaClasses = File(gradlePath, "build/classes/java/main")

                if (kotlinClasses.exists())
                    allBuildDirs.add(kotlinClasses)
                if (kotlinMppClasses.exists())
                    allBuildDirs.add(kotlinMppClasses)
                if (javaClasses.exists())
                    allBuildDirs.add(javaClasses)
            }
        }
        return allBuildDirs
    }
}
