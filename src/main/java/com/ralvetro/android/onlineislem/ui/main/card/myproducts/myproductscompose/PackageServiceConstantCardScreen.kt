/*
 * Shows a white card built entirely from CMS values: an image and a description side by side, then
 * a full-width button. Every text and URL is looked up by key through getCmsValueAsString, which
 * passes the key and a fixed page manager to the application's CMS helper. Tapping the button
 * hands a CMS URL to the hosting activity's redirectDeeplink, so the composable must run inside
 * that activity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose

import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

@Composable
fun PackageServiceConstantCardScreen() {
    val context = LocalContext.current
    // The local context wraps the hosting activity
    val baseActivity = (context as ContextWrapper).baseContext as BaseActivity
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = getDimens().spacing.l, end = getDimens().spacing.m1),
            horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top
        ) {
            // The padding comes after the fixed size, so it is taken from inside the 128 dp width
            // and the image gets 128 dp minus spacing.m1.
            val modifierCard = Modifier
                .width(128.dp)
                .height(96.dp)
                .padding(start = getDimens().spacing.m1)
            Card(
                modifier = modifierCard,
                shape = RoundedCornerShape(getDimens().radius.m1),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            ) {
                GlideImage(
                    imageModel = { getCmsValueAsString("redesign.no.package.image.url") },
                    modifier = Modifier.wrapContentSize(),
                    imageOptions = ImageOptions(
                        contentDescription = stringResource(R.string.content_description_package_image),
                        contentScale = ContentScale.Crop
                    )
                )
            }

            // Fixed 32 dp gap between the image card and the description text.
            Spacer(modifier = Modifier.width(32.dp))

            Text(
                text = getCmsValueAsString("redesign.no.package.desc.text"),
                modifier = Modifier
                    .padding(top = 6.dp),
                color = Color.blackApp,
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    lineHeight = 20.sp,
                )
            )
        }

        // This sits directly in the outer Card's column, so it appears below the image row rather
        // than inside it.
        TButton(
            modifier = Modifier
                .padding(
                    start = getDimens().spacing.m1,
                    end = getDimens().spacing.m1,
                    top = getDimens().spacing.l,
                    bottom = getDimens().spacing.m2
                )
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            contentPadding = PaddingValues(0.dp),
            text = getCmsValueAsString("redesign.no.package.button.title"),
            shape = RoundedCornerShape(getDimens().spacing.l)
        ) {
            // The URL is looked up on each click, not at composition, so a CMS value that changes
            // later is still picked up.
            baseActivity.redirectDeeplink(
                getCmsValueAsString("redesign.no.package.button.url")
            )
        }
    }
}

/**
 * When pageManager is omitted, the default is computed again on each call; every call in this file
 * omits it and so uses the redesign page manager.
 */
fun getCmsValueAsString(key: String, pageManager: PageManager = getPageManager()) =
    HesabimApplication.instance.cmsHelper.getCmsValueAsString(pageManager, key)

/**
 * Always returns the same PageManager object, so all keys here are looked up on one CMS page.
 */
fun getPageManager(): PageManager = PageManager.NativeSysabexRedesignPageManager
