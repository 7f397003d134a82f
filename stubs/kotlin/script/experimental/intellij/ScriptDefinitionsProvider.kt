// Stand-in for the IDE's Kotlin plugin: where it asks plugins for script definitions.
package kotlin.script.experimental.intellij

import java.io.File

/** Stand-in: names the script definition classes and the class path they load from. */
interface ScriptDefinitionsProvider {
    val id: String
    val definitionClasses: Iterable<String>
    val definitionsClassPath: Iterable<File>

    fun useDiscovery(): Boolean
}
