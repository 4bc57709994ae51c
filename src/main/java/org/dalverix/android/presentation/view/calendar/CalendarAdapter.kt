/*
 * Shows a list of calendar days in a RecyclerView, one row per DayInfoDb. replaceDays swaps in a
 * whole new list and redraws every row. Each row's DayViewHolder shows the weekday, the day number
 * and a Julian-calendar date, and renders the description as HTML. It also highlights the row
 * matching the date captured at construction, and colours the day number from the day's
 * highest-ranked type. Row ids come from each day's parsed date, so rows keep their identity
 * across refreshes.
 */
package org.dalverix.android.presentation.view.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.res.ResourcesCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.presentation.view.inflate.setHtml
import org.dalverix.android.storage.database.entity.DayInfoDb
import org.dalverix.android.storage.database.entity2.ChurchTagEntity
import org.dalverix.android.util.DateUtils

class CalendarAdapter(
        locale: Locale
) : RecyclerView.Adapter<CalendarAdapter.DayViewHolder>() {

    private val items = arrayListOf<DayInfoDb>()
    /**
     * All three formatters use the locale passed to the constructor, so weekday and month names
     * follow it, for example "EE" gives a short weekday name and "d MMM" gives a day number with a
     * short month name.
     */
    private val dayOfWeekFormat = SimpleDateFormat("EE", locale)
    private val dayOfMonthFormat = SimpleDateFormat("d", locale)
    private val monthDayFormat = SimpleDateFormat("d MMM", locale)
    private val today = DateUtils.today()

    var onDayClickListener: ((DayInfoDb) -> Unit)? = null

    init {
        // Stable ids let RecyclerView match rows by getItemId across notifyDataSetChanged instead
        // of by position.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The id is the date parsed to milliseconds, so the list should hold each date only once, or
     * two rows would share an id.
     */
    override fun getItemId(position: Int): Long {
        return DateUtils.parseDate(items[position].date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        return DayViewHolder(
                LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.calendar_list_item_layout, parent, false)
        )
    }

    fun replaceDays(days: List<DayInfoDb>) {
        // The list is cleared and refilled in place rather than reassigned; an empty input leaves
        // the adapter showing no rows.
        items.clear()
        items.addAll(days)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class DayViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Reassigned on every bind; reading it before the first bind throws because it is
         * lateinit.
         */
        lateinit var day: DayInfoDb

        val adapter: CalendarAdapter get() = this@CalendarAdapter

        init {
            containerView.setOnClickListener(CalendarItemClickListener(this))
        }

        fun bind(day: DayInfoDb) {
            this.day = day
            val millis = DateUtils.parseDate(day.date)
            val date = Date(millis)

            containerView.findViewById<TextView>(ViewIds.day_of_week).text = dayOfWeekFormat.format(date)
            containerView.findViewById<TextView>(ViewIds.day_of_month).text = dayOfMonthFormat.format(date)
            // The same instant is shifted with gregorianToJulian and then formatted with day and
            // month, so this view shows the Julian-calendar date beside the Gregorian day number.
            containerView.findViewById<TextView>(ViewIds.day_of_month_old).text = monthDayFormat.format(Date(DateUtils.gregorianToJulian(millis)))
            containerView.findViewById<TextView>(ViewIds.description).apply { setHtml(day.about) }

            val resources = containerView.resources

            // The dates are compared as strings, so day.date must use the same format as
            // DateUtils.today(). today is read once when the adapter is created, so after
            // midnight the highlight stays on the earlier day.
            if (today == day.date) {
                // Both branches set the background because recycled holders keep it from their
                // previous day; without the reset, an orange highlight would show on other days.
                containerView.findViewById<LinearLayout>(ViewIds.date_layout)
                        .setBackgroundColor(ResourcesCompat.getColor(resources, R.color.orange_transparent_background, null))
            } else {
                containerView.findViewById<LinearLayout>(ViewIds.date_layout)
                        .background = null
            }

            // The first day type after sorting decides the day number colour
            val dayTypeList = day.dayType
            val main = if (dayTypeList != null) {
                // This sorts the entity's own list in place, so the stored order of dayType
                // changes; lists of zero or one entries are left as they are.
                if (dayTypeList.size > 1) dayTypeList.sortWith(DayTypeComparator())
                // An empty list yields no first element, so it falls back to SIMPLE, as a null
                // list does.
                dayTypeList.firstOrNull() ?: ChurchTagEntity.SIMPLE
            } else {
                ChurchTagEntity.SIMPLE
            }

            // The colour is set on every bind, so a recycled row never keeps the previous day's
            // colour.
            containerView.findViewById<TextView>(ViewIds.day_of_month)
                    .setTextColor(ResourcesCompat.getColor(resources, main.colorId, null))
        }
    }
}
