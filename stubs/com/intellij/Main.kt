// Stand-in for the IDE (IntelliJ IDEA): its start, which loads the plugin through its plugin.xml and runs a job:
//   new <dir> [<kind> <name>]               the New menu's MiroNor Script action
//   definitions <gradleDir> [<moduleDir>...] the Kotlin plugin asking for script definitions
package com.intellij

import com.intellij.ide.actions.CreateFileFromTemplateAction
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiDirectory
import java.io.File
import java.net.URLClassLoader
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.script.experimental.intellij.ScriptDefinitionsProvider
import org.jetbrains.plugins.gradle.settings.GradleProjectSettings
import org.jetbrains.plugins.gradle.settings.GradleSettings
import org.w3c.dom.Element

fun main(args: Array<String>) {
    val xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(Thread.currentThread().contextClassLoader.getResourceAsStream("META-INF/plugin.xml"))
    // The stub takes only the first element with the tag and calls its class's first constructor.
    // The IDE instead registers every action and extension declared.
    fun create(tag: String, attribute: String, vararg arguments: Any) =
        Class.forName((xml.getElementsByTagName(tag).item(0) as Element).getAttribute(attribute))
            .constructors[0].newInstance(*arguments)
    val project = Project(File(args[1]))
    if (args[0] == "new") {
        val action = create("action", "class") as CreateFileFromTemplateAction
        val dir = PsiDirectory(project.dir)
        if (args.size < 4) {
            val dialog = action.dialog(project, dir)
            println(dialog.title)
            dialog.kinds.forEach { (kind, icon, template) -> println("$kind: $template, $icon") }
        } else {
            val (command, file) = action.answer(project, dir, args[2], args[3])
            println("$command\n${file.file}")
        }
    } else {
        GradleSettings.getInstance(project).linkedProjectsSettings +=
            GradleProjectSettings(args[1], args.drop(2).ifEmpty { listOf(args[1]) }.toSet())
        val provider = create("scriptDefinitionsProvider", "implementation", project) as ScriptDefinitionsProvider
        println("id: ${provider.id}\ndiscovery: ${provider.useDiscovery()}")
        val classPath = provider.definitionsClassPath.onEach { println("class path: $it") }
        val loader = URLClassLoader(classPath.map { it.toURI().toURL() }.toTypedArray(), null)
        provider.definitionClasses.forEach {
            println("$it: " + if (runCatching { loader.loadClass(it) }.isSuccess) "loaded" else "not found")
        }
    }
}
