package com.bribevan.nimbuzz.shops

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowChoreographer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Finds and clicks Compose nodes by their text or content description without the Compose test
 * library: every Compose root the app creates (activity content, ComposeViews, bottom-sheet
 * windows) is collected through ViewRootForTest's creation callback.
 */
object ComposeNodes {
    private val roots = mutableListOf<ViewRootForTest>()

    /**
     * Starts collecting roots; call before the screen is created. Also readies Compose: frames wait
     * for the clock (waitFor moves it), so a spinner's endless animation cannot keep the looper
     * busy; and Robolectric empties the main looper between tests, losing a pending Compose dispatch
     * that Compose's main dispatcher (one per test JVM) still counts as scheduled, after which
     * nothing recomposes: those marks are cleared.
     */
    @JvmStatic
    fun track() {
        // The object outlives each test, so the roots of an earlier test's screens are dropped
        // here.
        roots.clear()
        // Replaces any earlier callback, so only this list receives new roots.
        ViewRootForTest.onViewCreatedCallback = { roots.add(it) }
        ShadowChoreographer.setPaused(true)
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (mark in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            // Both fields are private, hence reflection. A field missing under this name makes
            // getDeclaredField throw NoSuchFieldException.
            AndroidUiDispatcher::class.java.getDeclaredField(mark).apply { isAccessible = true }.setBoolean(main, false)
        }
        // An empty task, so that the dispatcher schedules itself afresh.
        main.dispatch(EmptyCoroutineContext) { }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun all(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out.add(n)
            n.children.forEach { walk(it) }
        }
        // Walks a copy, because laying out can create roots and the callback adds to the list
        // while it is being walked.
        for (r in roots.toList()) {
            // Detached roots belong to closed screens or dismissed sheets, and their nodes could
            // match stale text.
            if (!r.view.isAttachedToWindow) continue
            // under Robolectric a sheet's window is not laid out again when its content changes (new lazy rows)
            r.measureAndLayoutForTest()
            // The unmerged tree keeps a button's text on its own node. click climbs from that node
            // to the clickable one.
            walk(r.semanticsOwner.unmergedRootSemanticsNode)
        }
        return out
    }

    private fun label(n: SemanticsNode): String {
        // A field labelled Name and holding Asha reads "Name Asha". That is why type matches by
        // contains, while has and click need the whole label.
        val texts = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""
        val desc = n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: ""
        val edit = n.config.getOrNull(SemanticsProperties.EditableText)?.text ?: ""
        return listOf(texts, desc, edit).filter { it.isNotEmpty() }.joinToString(" ")
    }

    /** The texts on screen, for messages. */
    @JvmStatic
    fun texts(): List<String> = all().map { label(it) }.filter { it.isNotEmpty() }

    @JvmStatic
    fun has(text: String): Boolean = all().any { label(it) == text }

    /** Whether a node with this text is laid out with a width and a height. */
    @JvmStatic
    fun sized(text: String): Boolean = all().any { label(it) == text && it.size.width > 0 && it.size.height > 0 }

    /** Clicks the node with this text, or the nearest clickable ancestor of it, when it is enabled (as a finger does). */
    @JvmStatic
    fun click(text: String): Boolean {
        // Takes the last match in tree order, for example the bottom row's Add when every row has
        // one.
        val node = all().lastOrNull { label(it) == text } ?: return false
        var n: SemanticsNode? = node
        while (n != null) {
            val action = n.config.getOrNull(SemanticsActions.OnClick)?.action
            // A disabled node is not clicked and gives false. Otherwise the action's own result is
            // returned.
            if (action != null) return n.config.getOrNull(SemanticsProperties.Disabled) == null && action()
            n = n.parent
        }
        return false
    }

    /** Whether the clickable node with (or around) this text is enabled. */
    @JvmStatic
    fun enabled(text: String): Boolean {
        var n: SemanticsNode? = all().lastOrNull { label(it) == text } ?: return false
        while (n != null) {
            if (n.config.getOrNull(SemanticsActions.OnClick) != null)
                return n.config.getOrNull(SemanticsProperties.Disabled) == null
            n = n.parent
        }
        return false
    }

    /** Types into the text field with this label or current text. */
    @JvmStatic
    fun type(label: String, value: String): Boolean {
        val node = all().firstOrNull { label(it).contains(label) && it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: return false
        return node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(value)) ?: false
    }
}
