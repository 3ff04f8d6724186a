/*
 * Describes one chart's JSON for Moshi: a chartType string plus a data block that holds the fields
 * for several chart layouts together. These are entry lists under pie, keyed groups of bars under
 * pies, and axis values under xAxis and yAxis with their tags. Nothing here links chartType to
 * which of these fields is filled, so readers must null-check each one. Each nested class maps one
 * JSON object, and @Json names bind its snake_case keys to camelCase properties.
 */
package com.sysabex.cpandroidsdk.data.model.allchartsmodel

import com.squareup.moshi.Json

/**
 * chartData is typed non-nullable while chartType may be null, so callers can read chartData
 * directly but must handle an absent chartType.
 */
data class ChartModel(
    @Json(name = "chart_type")
    val chartType: String?,
    @Json(name = "data")
    val chartData: ChartData
) {
    /**
     * Every property is nullable, so a payload may carry any subset; an object with only title and
     * pie leaves pies, xAxis and yAxis null. yMaxValue is a separate field and is not derived from
     * yAxis here.
     */
    data class ChartData(
        @Json(name = "descriptions")
        val descriptions: List<Description>?,
        @Json(name = "detail_link")
        val detailLink: String?,
        @Json(name = "details_url")
        val detailsUrl: String?,
        @Json(name = "pie")
        val pie: List<Pie>?,
        @Json(name = "pies")
        val pies: List<Py>?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "warning_message")
        val warningMessage: String?,
        @Json(name = "show_details_button")
        val showDetailsButton: Boolean?,
        @Json(name = "x_axis")
        val xAxis: List<String>?,
        @Json(name = "x_axis_tag")
        val xAxisTag: String?,
        @Json(name = "y_axis")
        val yAxis: List<Double>?,
        @Json(name = "y_axis_tag")
        val yAxisTag: String?,
        @Json(name = "y_max_value")
        val yMaxValue: Double?
    ) {
        /**
         * The JSON key val is mapped to valX because val is a Kotlin keyword; color stays an
         * unparsed string.
         */
        data class Description(
            @Json(name = "color")
            val color: String?,
            @Json(name = "is_show_icon")
            val isShowIcon: Boolean?,
            @Json(name = "key")
            val key: String?,
            @Json(name = "val")
            val valX: String?
        )

        /**
         * value is a Double here, whereas Bar.value under Py is an Int, so shared numeric code
         * needs a conversion. The isWarning flag and the warning object are independent fields
         * with no link enforced here.
         */
        data class Pie(
            @Json(name = "color")
            val color: Color?,
            @Json(name = "is_warning")
            val isWarning: Boolean?,
            @Json(name = "key")
            val key: String?,
            @Json(name = "text")
            val text: String?,
            @Json(name = "tooltip")
            val tooltip: Tooltip?,
            @Json(name = "value")
            val value: Double?,
            @Json(name = "warning")
            val warning: Warning?
        ) {
            /**
             * start and end are kept as raw strings. This type is distinct from Py.Bar.Color
             * despite identical fields, so values are not interchangeable without copying.
             */
            data class Color(
                @Json(name = "end")
                val end: String?,
                @Json(name = "start")
                val start: String?
            )

            /**
             * content is typed non-null, unlike Warning.content, so code can iterate it without a
             * null check.
             */
            data class Tooltip(
                @Json(name = "content")
                val content: List<Content>
            ) {
                data class Content(
                    @Json(name = "key")
                    val key: String?,
                    @Json(name = "val")
                    val valX: String?
                )
            }

            data class Warning(
                @Json(name = "color")
                val color: String?,
                @Json(name = "content")
                val content: List<Content>?,
                @Json(name = "title")
                val title: String?
            ) {
                data class Content(
                    @Json(name = "key")
                    val key: String?,
                    @Json(name = "val")
                    val valX: String?
                )
            }
        }

        /**
         * Groups a list of bars under one key; both may be null.
         */
        data class Py(
            @Json(name = "bars")
            val bars: List<Bar>?,
            @Json(name = "key")
            val key: String?
        ) {
            /**
             * Unlike Pie, a Bar has no text field, and its value is an Int.
             */
            data class Bar(
                @Json(name = "color")
                val color: Color?,
                @Json(name = "is_warning")
                val isWarning: Boolean?,
                @Json(name = "key")
                val key: String?,
                @Json(name = "tooltip")
                val tooltip: Tooltip?,
                @Json(name = "value")
                val value: Int?,
                @Json(name = "warning")
                val warning: Warning?
            ) {
                data class Color(
                    @Json(name = "end")
                    val end: String?,
                    @Json(name = "start")
                    val start: String?
                )

                /**
                 * content is non-null here too, matching Pie.Tooltip but declared as its own type.
                 */
                data class Tooltip(
                    @Json(name = "content")
                    val content: List<Content>
                ) {
                    data class Content(
                        @Json(name = "key")
                        val key: String?,
                        @Json(name = "val")
                        val valX: String?
                    )
                }

                data class Warning(
                    @Json(name = "color")
                    val color: String?,
                    @Json(name = "content")
                    val content: List<Content>?,
                    @Json(name = "title")
                    val title: String?
                ) {
                    /**
                     * Same key and valX shape as Tooltip.Content, but a separate type.
                     */
                    data class Content(
                        @Json(name = "key")
                        val key: String?,
                        @Json(name = "val")
                        val valX: String?
                    )
                }
            }
        }
    }
}
