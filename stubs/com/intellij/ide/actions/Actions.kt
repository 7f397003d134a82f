// Stand-in for the IDE (IntelliJ IDEA): the new-file action and its dialog, as the plugin calls them.
package com.intellij.ide.actions

import com.intellij.ide.fileTemplates.FileTemplate
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiDirectory
import com.intellij.psi.PsiFile
import java.io.File
import javax.swing.Icon

/** Stand-in: an action that creates a file from the template of the kind chosen in its dialog. */
abstract class CreateFileFromTemplateAction(val text: String, val description: String, val icon: Icon) {
    abstract fun buildDialog(project: Project, directory: PsiDirectory, builder: CreateFileFromTemplateDialog.Builder)

    abstract fun getActionName(directory: PsiDirectory, newName: String, templateName: String): String

    open fun createFileFromTemplate(name: String, template: FileTemplate, dir: PsiDirectory): PsiFile {
        val file = File(dir.file, if (name.endsWith("." + template.extension)) name else "$name.${template.extension}")
        require(!file.exists()) { "File $file already exists" }
        file.writeText(template.text)
        return PsiFile(file)
    }

    /** The IDE's part: shows the dialog. */
    fun dialog(project: Project, dir: PsiDirectory) = CreateFileFromTemplateDialog.Builder().also { buildDialog(project, dir, it) }

    /** The IDE's part: answers the dialog with [kind] and [name]; returns the command's name and the file. */
    fun answer(project: Project, dir: PsiDirectory, kind: String, name: String): Pair<String, PsiFile> {
        val templateName = dialog(project, dir).kinds.first { it.first == kind }.third
        val ft = File(javaClass.getResource("/fileTemplates/internal")!!.toURI()).listFiles()!!
            .first { it.name.removeSuffix(".ft").substringBeforeLast('.') == templateName }
        val template = FileTemplate(templateName, ft.name.removeSuffix(".ft").substringAfterLast('.'), ft.readText())
        return getActionName(dir, name, templateName) to createFileFromTemplate(name, template, dir)
    }
}

/** Stand-in: the dialog of [CreateFileFromTemplateAction]. */
class CreateFileFromTemplateDialog {
    /** Collects the dialog's title and its kinds: kind, icon, template name. */
    class Builder {
        var title = ""
        val kinds = mutableListOf<Triple<String, Icon, String>>()

        fun setTitle(title: String) = apply { this.title = title }

        fun addKind(kind: String, icon: Icon, templateName: String) = apply { kinds += Triple(kind, icon, templateName) }
    }
}
