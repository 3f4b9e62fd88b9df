package sa.gov.selteza.myid

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the real start (the manifest's application, then MainActivity),
 * prints where the integrity checks stop it, then opens the app behind the checks, writes a screenshot
 * of the first screen to target/start-screen.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private fun stop(what: String, error: Throwable?) {
        val frame = error?.stackTrace?.firstOrNull { it.className.startsWith("o.") || it.className.startsWith("sa.") || it.className.startsWith("app.") }
        println("START $what: " + (error?.let { "stopped by ${it.javaClass.name} (${it.message}) in $frame" } ?: "ran through"))
    }

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val application = o.InjectionTarget()
        stop("application ${application.javaClass.name}.attachBaseContext", runCatching { application.attachBaseContext(context) }.exceptionOrNull())
        stop("MainActivity", runCatching { Robolectric.buildActivity(MainActivity::class.java).create() }.exceptionOrNull())

        val activity = AppBehindChecks.mainActivity()
        compose.setContent { AppBehindChecks.Start(activity) }
        compose.waitForIdle()
        val file = File("target/start-screen.png")
        val root = compose.activity.window.decorView
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { root.draw(Canvas(screen)) }
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START screenshot: ${file.absolutePath}")
        compose.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true).fetchSemanticsNodes().flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }.distinct().forEach { println("START text: " + it.replace("\n", " / ")) }
    }
}
