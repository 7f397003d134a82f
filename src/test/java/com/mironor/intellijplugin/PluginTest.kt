package com.mironor.intellijplugin

import com.intellij.openapi.project.Project
import com.intellij.psi.PsiDirectory
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import org.jetbrains.plugins.gradle.settings.GradleProjectSettings
import org.jetbrains.plugins.gradle.settings.GradleSettings

/** The plugin's two jobs, as the IDE stand-in joins them. */
class PluginTest {
    private val root = createTempDirectory().toFile()
    private val project = Project(root)

    @Test
    fun newScriptOfEveryKind() {
        val action = CreateMiroNorScriptAction()
        val dir = PsiDirectory(root)
        val dialog = action.dialog(project, dir)
        assertEquals("MiroNor Script", dialog.title)
        assertEquals(14, dialog.kinds.size)
        // Each kind is also used as the file name, so every answer creates a different file in
        // root.
        dialog.kinds.forEach { (kind, _, _) ->
            val (command, file) = action.answer(project, dir, kind, kind)
            assertEquals("Create My Script: $kind", command)
            assertEquals("$kind.kts", file.file.name)
            assertEquals("// $kind script\n", file.file.readText())
        }
    }

    @Test
    fun definitionsClassPathHoldsExistingOutputOnce() {
        // Only these three output folders are created. Module c has none, and b's output lies
        // under jvm, so the expected list holds only existing folders, in module order.
        val outputs = listOf("a/build/classes/kotlin/main", "a/build/classes/java/main", "b/build/classes/kotlin/jvm/main")
            .map { File(root, it).apply { mkdirs() } }
        val modules = listOf("a", "b", "c").map { File(root, it).path }.toSet()
        // Adding the same settings twice checks that repeated folders are not listed twice.
        GradleSettings.getInstance(project).linkedProjectsSettings +=
            listOf(GradleProjectSettings(root.path, modules), GradleProjectSettings(root.path, modules))
        val provider = NearRealityScriptProvider(project)
        assertEquals(outputs, provider.definitionsClassPath.toList())
        assertEquals(14, provider.definitionClasses.count { Regex("[\\w.]+").matches(it) })
    }
}
