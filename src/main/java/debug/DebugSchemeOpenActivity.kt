/*
 * Offers three buttons that each fire an ACTION_VIEW intent for a fixed custom-scheme URI, so the
 * activity that registers that scheme handles it. The three URIs differ only in the type query
 * value (article, audio, video) and in the id value.
 */
package debug

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.base.ext.onClick
import com.cp.schemeOpen.R

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.button
import org.jetbrains.anko.toolbar
import org.jetbrains.anko.verticalLayout

class DebugSchemeOpenActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verticalLayout {
            toolbar{
                setTheme(R.style.ThemeOverlay_AppCompat_ActionBar)
                popupTheme = R.style.ThemeOverlay_AppCompat_Light
                backgroundResource = R.drawable.base_common_function_bg
                title = "新闻-测试页面"
            }

            button {
                text = "测试外联-article"
                onClick {
                    val uri = Uri.parse("wkroute://www.newsapp.example/news/openAll?type=article&id=2c928b2c63bac2f10165ac7014d20248")
                    // No component is set, so the system picks the target from the URI's scheme
                    // and host; if nothing matches, startActivity throws
                    // ActivityNotFoundException.
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // context is the view's context, which Anko takes from this activity.
                    context.startActivity(intent)
                }
            }

            button {
                text = "测试外联-audio"
                onClick {
                    val uri = Uri.parse("wkroute://www.newsapp.example/news/openAll?type=audio&id=2c928b2c63bac2f1016859b51dea062d")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intent)
                }
            }

            button {
                text = "测试外联-video"
                onClick {
                    val uri = Uri.parse("wkroute://www.newsapp.example/news/openAll?type=video&id=2c928b2c63bac2f1016857fb6c0f062c")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intent)
                }
            }
        }
    }

}
