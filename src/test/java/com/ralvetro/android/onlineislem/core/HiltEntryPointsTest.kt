/*
 * Walks the compiled classes directory for class files whose bytes name the AndroidEntryPoint
 * annotation and loads each one without initialising it. For each it checks, in order, that the
 * superclass is Hilt_<Name> in the same package, that <Name>_GeneratedInjector exists with an
 * inject<Name> method taking the class, and that one of six generated component interfaces extends
 * that injector. Each failing check becomes one message, and the list is compared to empty so that
 * all of them are reported in one run.
 */
package com.ralvetro.android.onlineislem.core

import com.ralvetro.android.onlineislem.ui.splash.SplashActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A class that the build compiles with @AndroidEntryPoint is injected only through its
 * Hilt_<Name> base, which hands it to the component's <Name>_GeneratedInjector.
 */
class HiltEntryPointsTest {

    /**
     * initialize false loads classes for inspection only, so no static initialiser runs.
     */
    private fun load(name: String) = Class.forName(name, false, javaClass.classLoader)

    @Test
    fun everyEntryPointExtendsItsHiltBaseAndTheComponentInjectsIt() {
        // The directory holding HiltApplication's compiled class is the root of the walk.
        val classes = File(HiltApplication::class.java.protectionDomain.codeSource.location.toURI())
        val components = listOf("SingletonC", "ActivityC", "FragmentC", "ViewC", "ViewWithFragmentC", "ServiceC")
            .map { load("com.ralvetro.android.onlineislem.core.HiltApplication_HiltComponents$$it") }
        // ISO-8859-1 maps every byte to one char, so the annotation descriptor can be found in the
        // raw class bytes without decoding errors. The path relative to the root, minus .class and
        // with separators turned into dots, gives the binary name, with nested classes keeping
        // their $ names.
        val entryPoints = classes.walk()
            .filter { it.name.endsWith(".class") && "Ldagger/hilt/android/AndroidEntryPoint;" in it.readText(Charsets.ISO_8859_1) }
            .map { load(it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.')) }
            .toList()
        val faults = entryPoints.mapNotNull { entryPoint ->
            val injector = runCatching { load("${entryPoint.name}_GeneratedInjector") }.getOrNull()
            when {
                entryPoint.superclass.name != "${entryPoint.packageName}.Hilt_${entryPoint.simpleName}" ->
                    "${entryPoint.name} extends ${entryPoint.superclass.name}"
                injector == null || runCatching { injector.getMethod("inject${entryPoint.simpleName}", entryPoint) }.isFailure ->
                    "${entryPoint.name} has no injector"
                // The injector interface must be a supertype of at least one of the components.
                components.none { injector.isAssignableFrom(it) } -> "no component implements ${injector.name}"
                else -> null
            }
        }
        assertEquals(emptyList<String>(), faults)
        // Guards the scan itself: a walk that found no entry points would also give an empty list.
        assertTrue(SplashActivity::class.java in entryPoints)
    }
}
