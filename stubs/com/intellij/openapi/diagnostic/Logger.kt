// Stand-in for the IDE (IntelliJ IDEA): the log.
package com.intellij.openapi.diagnostic

/** Stand-in: writes to standard error. */
class Logger(private val name: String) {
    fun info(message: String) = System.err.println("INFO [$name] $message")

    companion object {
        @JvmStatic
        fun getInstance(aClass: Class<*>) = Logger(aClass.name)
    }
}
