// Stand-in for the IDE (IntelliJ IDEA): icon loading.
package com.intellij.openapi.util

import java.awt.Component
import java.awt.Graphics
import javax.swing.Icon

/** Stand-in: loads icons from a class's resources; they draw nothing. */
object IconLoader {
    @JvmStatic
    fun getIcon(path: String, aClass: Class<*>): Icon {
        requireNotNull(aClass.getResource(path)) { "No icon at $path" }
        return object : Icon {
            override fun paintIcon(c: Component?, g: Graphics?, x: Int, y: Int) {}
            override fun getIconWidth() = 16
            override fun getIconHeight() = 16
            override fun toString() = path
        }
    }
}
