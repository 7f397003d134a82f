// Stand-in for the IDE (IntelliJ IDEA): a project.
package com.intellij.openapi.project

import java.io.File

/** Stand-in: a project in a folder. */
class Project(val dir: File)
