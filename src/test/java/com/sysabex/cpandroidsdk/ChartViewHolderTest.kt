/*
 * Binds one donut chart holder twice, as a recycled list row would be bound, and checks that its
 * legend rows show only the second chart's slices, in order.
 */
package com.sysabex.cpandroidsdk

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sysabex.cpandroidsdk.contents.charts.donutchart.DonutChartContent
import com.sysabex.cpandroidsdk.contents.charts.donutchart.DonutChartViewHolder
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.DonutPieChartLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat's chart cards, as the message list binds (and recycles) their holders. */
@RunWith(RobolectricTestRunner::class)
class ChartViewHolderTest {

    /**
     * Builds chart content from JSON using the same Gson model the chart is parsed into.
     */
    private fun donut(json: String) = DonutChartContent(Gson().fromJson(json, ChartModel.ChartData::class.java))

    @Test
    fun aRecycledDonutHolderShowsOnlyTheLegendOfTheChartItIsBoundTo() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val binding = DonutPieChartLayoutBinding.inflate(LayoutInflater.from(context))
        val holder = DonutChartViewHolder(binding)
        // A template with every field unset, parsed from an empty object.
        val template = Gson().fromJson("{}", Template::class.java)

        holder.bind(donut("""{"title":"Kullanım","pie":[{"key":"İnternet","text":"3 GB"},{"key":"Dakika","text":"120 dk"}]}"""), template)
        // The second chart has three slices against the first chart's two, and one slice has no
        // key. The legend must drop the first chart's rows and show an empty label for the keyless
        // slice.
        holder.bind(donut("""{"title":"Fatura","pie":[{"key":"Dakika","text":"80 TL"},{"key":"SMS","text":"10 TL"},{"text":"5 TL"}]}"""), template)

        // Collects every legend row in child order.
        val rows = (0 until binding.itemLayout.childCount).map { binding.itemLayout.getChildAt(it) }
        assertEquals(listOf("Dakika", "SMS", ""), rows.map { it.requireViewById<TextView>(R.id.chart_info_text).text.toString() })
        assertEquals(listOf("80 TL", "10 TL", "5 TL"), rows.map { it.requireViewById<TextView>(R.id.chart_price_text).text.toString() })
    }
}
