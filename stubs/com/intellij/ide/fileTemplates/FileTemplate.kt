// Stand-in for the IDE (IntelliJ IDEA): a file template.
package com.intellij.ide.fileTemplates

/** Stand-in: a template's name, the extension of the files it makes, and its text. */
class FileTemplate(val name: String, val extension: String, val text: String)
