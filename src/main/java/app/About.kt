/*
 * Builds the About screen in Compose. It picks the Arabic text table when the app language is AR
 * and the default table otherwise, then reads every label from that table's "about" section. It
 * shows an app bar, two headed paragraphs and a list of three service lines in a scrollable
 * column. The system back gesture and the app bar's back button both navigate to
 * Destinations.back().
 */
package app

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import common.ArabicTexts
import common.DefaultTexts as EnglishTexts
import common.Language
import common.appColors

@Composable
fun About(navigator: Navigator){

    // Uses the forward-arrow glyph under right-to-left layout and the back-arrow glyph otherwise.
    // The matching icon is handed to AppBar below.
    val icon = when (LocalLayoutDirection.current) {
        LayoutDirection.Rtl -> {
            GoogleMaterial.Icon.gmd_arrow_forward
        }
        else -> {
            GoogleMaterial.Icon.gmd_arrow_back
        }
    }

    val appSettings = LocalAppSettings.current

    // Only Language.AR selects the Arabic table, so any other language value falls back to the
    // default texts.
    val texts: Map<String, Map<String,String>> = if(appSettings.language == Language.AR){
            ArabicTexts.getTexts()
        } else{
            EnglishTexts.getTexts()
        }

    // The !! here and on each key below throws NullPointerException if the section or a key is
    // missing from the chosen table. Both tables must therefore carry every key this screen reads.
    val texts_about = texts["about"]!!

    // The array order sets the display order of the service lines.
    val services = arrayOf(texts_about["SERVICES_ACCEPTING"]!!,
                           texts_about["SERVICES_ACTIVATION"]!!,
                           texts_about["SERVICES_AUTHENTICATION"]!!)

    // The remembered state keeps the scroll position across recompositions of this screen.
    val scrollState = rememberScrollState()

    // Intercepts the system back press so it takes the same route as the app bar's back button.
    BackHandler {
        navigator.onNavigate(Destinations.back())
    }

    Surface(
        color = MaterialTheme.appColors.material.background,
        contentColor = contentColorFor(MaterialTheme.appColors.material.background),
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){

            AppBar(
                title =texts_about["appBar_Title"]!!,
                icon = icon,
                showBack = true,
                onBack = {
                    navigator.onNavigate(Destinations.back())
                }
            )

            Column(modifier = Modifier
                .padding(24.dp)
                ,verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Text(
                    text = texts_about["about_title"]!!,
                    color = MaterialTheme.appColors.material.primary,
                    lineHeight = 30.sp,
                    style = MaterialTheme.typography.h1.copy(fontSize = 16.sp)
                )

                // Vertical padding on an unsized Spacer is applied above and below, so this gap is
                // 20dp tall. The 24dp spacer further down gives 48dp.
                Spacer(modifier = Modifier.padding(vertical = 10.dp))

                Text(
                    text = texts_about["about_text"]!!,
                    color = MaterialTheme.appColors.bodyText,
                    lineHeight = 30.sp,
                    style = MaterialTheme.typography.h1.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium)
                )

                Spacer(modifier = Modifier.padding(vertical = 24.dp))

                Text(
                    text = texts_about["SERVICES_TITLE"]!!,
                    color = MaterialTheme.appColors.material.primary,
                    lineHeight = 30.sp,
                    style = MaterialTheme.typography.h1.copy(fontSize = 16.sp)
                )

                Spacer(modifier = Modifier.padding(vertical = 10.dp))

                Text(
                    text = texts_about["SERVICES_TEXT"]!!,
                    color = MaterialTheme.appColors.bodyText,
                    lineHeight = 30.sp,
                    style = MaterialTheme.typography.h1.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium)
                )

                Spacer(modifier = Modifier.padding(vertical = 10.dp))

                services.forEach{

                   // the label up to and including the colon is shown in bold
                   var idx = it.indexOf(":")

                    // The bold span covers indices 0 until idx+1. For "Accepting: cards" the colon
                    // is at 9, so characters 0..9, "Accepting:", turn bold. With no colon, indexOf
                    // gives -1 and the range 0..0 is empty, so nothing is bold.
                    val annotatedText = buildAnnotatedString {
                        append(it)
                        addStyle(
                            SpanStyle(
                                color = MaterialTheme.appColors.material.primary,
                                fontWeight = FontWeight.Bold,
                            ), 0, idx+1
                        )
                    }

                    // The color argument applies to the unstyled remainder, while the span's
                    // primary color overrides it for the label.
                    Text(
                        text = annotatedText,
                        color = MaterialTheme.appColors.bodyText,
                        lineHeight = 30.sp,
                        style = MaterialTheme.typography.h1.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium)
                    )
                    // Emits an empty line after each service entry, the last one included, to
                    // separate the entries.
                    Text(
                        text = "\n"
                    )
                }
            }


        }
    }
}
