/*
 * Renders one FAQ entry as a Compose column: the question in the primary colour, then either a
 * titled list of labelled answers or a single plain answer, then one link button per URL. Which
 * answer branch runs depends only on whether answers is null, and the other field is
 * force-unwrapped. Links open through an ACTION_VIEW intent started from the composition's
 * context.
 */
package o

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.appColors

@Composable
fun FaqQuestion(item: FaqItem) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = item.question,
            color = MaterialTheme.appColors.materialColors.primary,
            lineHeight = 30.sp,
            style = MaterialTheme.typography.h1.copy(
                fontSize = 16.sp
            )
        )
        Spacer(modifier = Modifier.padding(vertical = 10.dp))
        // When answers is non-null, answerTitle must also be non-null, or the force-unwrap below
        // throws a NullPointerException during composition.
        if (item.answers != null) {
            Text(
                text = item.answerTitle!!,
                color = MaterialTheme.appColors.textColor,
                lineHeight = 30.sp,
                style = MaterialTheme.typography.h1.copy(
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp
                )
            )
            item.answers.forEach { it ->
                val indexOf = it.indexOf(":")
                // Only entries whose part before the first colon is non-empty get a bold label
                if (it.split(":").first().isNotEmpty()) {
                    val text = buildAnnotatedString {
                        append(it)
                        // The bold span covers index 0 through the first colon inclusive: for
                        // "Fee: 5", indexOf is 3 and end is 4, covering "Fee:". An entry with no
                        // colon still passes the check above, but indexOf is -1, so end is 0 and
                        // nothing is bolded. Empty entries and entries starting with a colon are
                        // skipped.
                        addStyle(
                            style = SpanStyle(
                                color = MaterialTheme.appColors.materialColors.primary,
                                fontWeight = FontWeight.Bold
                            ), start = 0, end = indexOf + 1
                        )
                    }
                    // A separate newline Text puts a blank line before each entry that is shown.
                    Text(text = "\n")
                    Text(
                        text = text,
                        color = MaterialTheme.appColors.textColor,
                        lineHeight = 30.sp,
                        style = MaterialTheme.typography.h1.copy(
                            fontWeight = FontWeight.Medium,
                            fontSize = 16.sp,
                        )
                    )
                }
            }
        } else {
            // When answers is null, answer must be non-null, or the force-unwrap throws.
            Text(
                text = item.answer!!,
                color = MaterialTheme.appColors.textColor,
                lineHeight = 30.sp,
                style = MaterialTheme.typography.h1.copy(
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                )
            )
        }


        Spacer(modifier = Modifier.padding(vertical = 8.dp))

        if (item.urls != null) {
            item.urls.forEach {
                // One intent is built per URL on each composition. If no installed app can handle
                // the URI, startActivity throws ActivityNotFoundException.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                TextButton(onClick = { context.startActivity(intent) }) {
                    Text(
                        text = it.title,
                        color = MaterialTheme.appColors.linkColor,
                        style = MaterialTheme.typography.subtitle2.copy(
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp
                        )
                    )
                }
            }
        }
    }
}
