/*
 * Builds the day-info list as section headers, each followed by one content row, for holidays,
 * fasting and optional info text, then passes the list to DiffAdapter's updateItems. Each item
 * class names its layout through getLayoutId, and onCreateViewHolder maps that layout id back to
 * the matching view holder. bindViewHolder then casts the holder to that type and fills it. Row
 * clicks reach the host through the shared listener, which is read only when a click happens.
 */
package org.dalverix.android.presentation.view.dayinfo

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Scheduler
import org.dalverix.android.R
import org.dalverix.android.model.Fasting
import org.dalverix.android.model.Holiday
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem
import org.dalverix.android.presentation.view.custom.adapter.DiffAdapter
import org.dalverix.android.presentation.view.items.viewholder.DescriptionViewHolder
import org.dalverix.android.presentation.view.items.viewholder.HolidayViewHolder
import org.dalverix.android.presentation.view.items.viewholder.MealViewHolder
import org.dalverix.android.presentation.view.items.viewholder.ResIdDescriptionViewHolder
import org.dalverix.android.presentation.view.items.viewholder.SectionHeaderViewHolder

/**
 * Both schedulers go straight to DiffAdapter; resources is kept only to look up section titles in
 * buildItems.
 */
class DayInfoAdapter(
        private val resources: Resources,
        bgScheduler: Scheduler,
        uiScheduler: Scheduler) : DiffAdapter(bgScheduler, uiScheduler) {

    /**
     * Each click handler reads this with a safe call, so it may be set or cleared at any time, and
     * clicks while it is null do nothing.
     */
    var listener: DayInfoListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is treated as a layout resource id and inflated as is; each branch below must
        // match the getLayoutId of one item class, otherwise the else branch throws.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_absent_info_layout -> ResIdDescriptionViewHolder(view)
            R.layout.item_day_info_section_divider_layout -> SectionHeaderViewHolder(view)
            R.layout.item_day_info_holiday_layout -> HolidayViewHolder(view)
            R.layout.item_day_info_fasting_layout -> MealViewHolder(view)
            R.layout.item_day_info_about_layout -> DescriptionViewHolder(view)
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }
    }

    /**
     * Always yields a holiday section and a fasting section, each as a header plus one row, and an
     * info section only when info is non-null. For example, three holidays, no fasting and info
     * "x" give six items: holiday title, HolidayItem(first name, 3), fasting-absent title,
     * AbsentItem(see_all_month_fasts), info title and AboutItem("x").
     */
    fun buildItems(
            holidays: List<Holiday>?,
            fasting: Fasting?,
            info: String?
    ) {
        val items: MutableList<AdapterItem> = ArrayList()

        // Null and empty lists both take the absent branch, so holidays[0] below is only reached
        // with at least one element.
        if (holidays.isNullOrEmpty()) {
            val title = resources.getString(R.string.holiday_absent_section_title)

            items.add(SectionItem(title))
            items.add(AbsentItem(R.string.see_all_month_holidays))
        } else {
            val title = resources.getString(R.string.holiday_section_title)

            items.add(SectionItem(title))
            // Only the first holiday's name is shown; the other holidays appear only in the count.
            items.add(HolidayItem(holidays[0].name, holidays.size))
        }

        if (fasting != null) {
            // The fasting name itself is the section title, while the other sections take theirs
            // from string resources.
            items.add(SectionItem(fasting.name))
            items.add(FastingItem(fasting))
        } else {
            val title = resources.getString(R.string.fasting_absent_section_title)

            items.add(SectionItem(title))
            items.add(AbsentItem(R.string.see_all_month_fasts))
        }

        // Unlike the holiday and fasting sections, no placeholder row stands in for missing info;
        // the section is simply left out.
        if (info != null) {
            val title = resources.getString(R.string.info_section_title)

            items.add(SectionItem(title))
            items.add(AboutItem(info))
        }

        updateItems(items)
    }

    /**
     * Shared by the holiday and fasting sections when data is missing; textRes tells the two
     * apart, and both report onSeeAllClicked.
     */
    inner class AbsentItem(
            private val textRes: Int
    ) : AdapterItem {
        override fun isSameItem(item: AdapterItem) = true

        override fun isSameContent(item: AdapterItem) =
                item is AbsentItem && textRes == item.textRes

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as ResIdDescriptionViewHolder).bindDescriptionRes(textRes) {
                listener?.onSeeAllClicked()
            }
        }

        override fun getLayoutId() = R.layout.item_absent_info_layout
    }

    inner class HolidayItem(
            private val holidayName: String,
            private val holidayCount: Int
    ) : AdapterItem {
        override fun isSameItem(item: AdapterItem) = true

        override fun isSameContent(item: AdapterItem) =
                item is HolidayItem &&
                        holidayName == item.holidayName &&
                        holidayCount == item.holidayCount

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as HolidayViewHolder).bindHoliday(holidayName, holidayCount) {
                listener?.onHolidayClicked()
            }
        }

        override fun getLayoutId() = R.layout.item_day_info_holiday_layout
    }

    inner class FastingItem(
            private val fasting: Fasting
    ) : AdapterItem {
        override fun isSameItem(item: AdapterItem) = item is FastingItem && fasting == item.fasting

        override fun isSameContent(item: AdapterItem) =
                item is FastingItem && fasting.id == item.fasting.id

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as MealViewHolder).bindMeal(
                    fasting.name,
                    fasting.food,
                    fasting.drinks
            ) {
                listener?.onFastingClicked()
            }
        }

        override fun getLayoutId() = R.layout.item_day_info_fasting_layout
    }

    inner class AboutItem(
            private val info: String
    ) : AdapterItem {
        override fun isSameItem(item: AdapterItem) = true

        override fun isSameContent(item: AdapterItem) =
                if (item is AboutItem) info == item.info else false

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as DescriptionViewHolder).bindDescription(info) {
                listener?.onInfoClicked()
            }
        }

        override fun getLayoutId() = R.layout.item_day_info_about_layout
    }

    /**
     * A header row with no click handling, unlike the content rows.
     */
    private inner class SectionItem(
            private val title: String
    ) : AdapterItem {
        override fun isSameItem(item: AdapterItem) = true

        override fun isSameContent(item: AdapterItem) =
                item is SectionItem && title == item.title

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as SectionHeaderViewHolder).bindTitle(title)
        }

        override fun getLayoutId() = R.layout.item_day_info_section_divider_layout
    }

    /**
     * Each callback belongs to one row type: HolidayItem, FastingItem, AbsentItem and AboutItem,
     * in that order.
     */
    interface DayInfoListener {

        fun onHolidayClicked()

        fun onFastingClicked()

        fun onSeeAllClicked()

        fun onInfoClicked()
    }
}
