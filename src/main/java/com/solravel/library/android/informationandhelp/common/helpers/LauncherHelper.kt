package com.solravel.library.android.informationandhelp.common.helpers

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Opens url in the app that handles it (usually the browser).
 */
fun launcherHelper(activity: Activity, url: String) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens url in the app packageName when that app is installed, otherwise as launcherHelper(url)
 * does.
 */
fun launcherHelper(activity: Activity, packageName: String, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        // Only checks for presence: getPackageInfo throws when the package is missing.
        activity.packageManager.getPackageInfo(packageName, 0)
        intent.setPackage(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
    }
    activity.startActivity(intent)
}

/**
 * The extension form of launcherHelper(activity, url); its own JVM name keeps it apart from it.
 */
@JvmName("launcherHelperOf")
fun Activity.launcherHelper(url: String) = launcherHelper(this, url)
