/*
 * Holds the version-check result that the update popup reads to build its dialog.
 */
package com.teldalio.warehouse.update.model

data class VersionBean(
    val force: Boolean,
    val tipContent: String?,
    val url: String?,
    val versionCode: Int,
    val version: String?
)
