/*
 * Lists Holiday items as a name and an HTML-rendered description, each row with a share control.
 * setHolidays replaces the adapter's copy and redraws all rows. A share click passes the row's
 * displayed description to onShareListener, which the owning fragment sets.
 */
package org.dalverix.android.presentation.view.day.holiday

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.holiday_list_item_layout.*
import org.dalverix.android.R
import org.dalverix.android.model.Holiday
import org.dalverix.android.presentation.view.inflate.setHtml

class HolidayAdapter : RecyclerView.Adapter<HolidayAdapter.HolidayViewHolder>() {

    /**
     * Stays null until assigned, and while it is null share clicks do nothing.
     */
    var onShareListener: ((String) -> Unit)? = null

    init {
        // Rows are keyed by Holiday id, which should be unique within the list.
        setHasStableIds(true)
    }

    private val holidays = ArrayList<Holiday>()

    override fun getItemCount(): Int = holidays.size

    override fun getItemId(position: Int): Long {
        return holidays[position].id
    }

    fun setHolidays(holidays: List<Holiday>) {
        this.holidays.clear()
        this.holidays.addAll(holidays)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolidayViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.holiday_list_item_layout, parent, false)
        return HolidayViewHolder(itemView)
    }

    override fun onBindViewHolder(vh: HolidayViewHolder, position: Int) {
        val holiday = holidays[position]
        vh.name.text = holiday.name
        vh.about.setHtml(holiday.about)
    }


    /**
     * Declared inner so the click handler can read the adapter's listener. The handler is attached
     * once per holder but reads about.text on each click, so a recycled row shares the holiday it
     * now shows.
     */
    inner class HolidayViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            // Shares the text currently shown in the item's description
            share.setOnClickListener {
                onShareListener?.invoke(about.text.toString())
            }
        }
    }
}
