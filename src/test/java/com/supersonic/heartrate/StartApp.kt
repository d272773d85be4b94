/*
 * Reads the first screen once Compose has settled, walking the semantics tree from its root to
 * print every text, then draws the activity's decor view into an ARGB bitmap of the view's size
 * and writes it out as PNG.
 */
package com.supersonic.heartrate

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.supersonic.heartrate.screens.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, not a test (the default test run leaves it out): Robolectric launches
 * MainActivity as Android would; the texts on its screen are printed and a picture of it is saved
 * as target/start.png. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Waits for the first composition, so the tree holds the first screen.
        composeRule.waitForIdle()
        val root = composeRule.onNode(isRoot()).fetchSemanticsNode()
        // Depth first: a node's own texts, then its children's in order.
        fun texts(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        texts(root).forEach(::println)

        val view = composeRule.activity.window.decorView
        // Drawing yields real pixels because the class runs in NATIVE graphics mode.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/start.png")
    }
}
