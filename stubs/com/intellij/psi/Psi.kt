// Stand-in for the IDE (IntelliJ IDEA): directories and files.
package com.intellij.psi

import java.io.File

/** Stand-in: a directory. */
class PsiDirectory(val file: File)

/** Stand-in: a file. */
class PsiFile(val file: File)
