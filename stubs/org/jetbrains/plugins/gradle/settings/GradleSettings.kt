// Stand-in for the IDE's Gradle plugin: the Gradle projects linked to an IDE project.
package org.jetbrains.plugins.gradle.settings

import com.intellij.openapi.project.Project

/** Stand-in: a linked Gradle project and its module folders. */
class GradleProjectSettings(val externalProjectPath: String, val modules: Set<String>) {
    override fun toString() = externalProjectPath
}

/** Stand-in: the Gradle projects linked to one IDE project. */
class GradleSettings {
    val linkedProjectsSettings = mutableListOf<GradleProjectSettings>()

    companion object {
        private val all = HashMap<Project, GradleSettings>()

        @JvmStatic
        fun getInstance(project: Project) = all.getOrPut(project) { GradleSettings() }
    }
}
