/*
 * Computes Orthodox Easter for one year and shows it both as a Julian date and as that date passed
 * through DateUtils.julianToGregorian. The year field is the only state. It starts at the current
 * year, and the previous and next buttons step it within 2000–2099 through previousYear and
 * nextYear, each of which redraws with updateDisplay.
 */
package org.dalverix.android.presentation.view.easter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import dagger.android.support.DaggerFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.analytics.AnalyticsTracker
import org.dalverix.android.util.DateUtils

class EasterCalculatorFragment: DaggerFragment()
{
    /**
     * This value is not saved to savedInstanceState, so a recreated fragment starts again at the
     * current year.
     */
    private var year: Int = Calendar.getInstance().get(Calendar.YEAR)
    private lateinit var easterDateFormat: DateFormat

    @Inject
    lateinit var locale: Locale

    @Inject
    lateinit var analytics: AnalyticsTracker

    // Easter date in the Julian calendar (Meeus algorithm)
    private fun calculateEaster(): Long
    {
        val a = this.year % 19
        val b = this.year % 4
        val c = this.year % 7
        val d = (19 * a + 15) % 30
        val e = (2 * b + 4 * c + 6 * d + 6) % 7
        // Worked example for 2024: a=10, b=0, c=1, d=25, e=6, so day=53, which gives April 22
        // (Julian). The value of day can range from 22 to 57.
        val day = 22 + d + e
        // Only year, month and day are set, so the result keeps the current time of day and the
        // default time zone.
        val julianCalendar = Calendar.getInstance()
        if(day <= 31)
        {
            julianCalendar.set(this.year, Calendar.MARCH, day)
        }
        else
        {
            // Days past 31 roll into April. For example, day 53 becomes April 22.
            julianCalendar.set(this.year, Calendar.APRIL, day - 31)
        }
        return julianCalendar.timeInMillis
    }

    private fun updateDisplay()
    {
        val julianMillis = this.calculateEaster()
        requireView().findViewById<TextView>(ViewIds.year_title).setText(this.year.toString())
        // DateFormat.format accepts a Long and treats it as epoch millis.
        requireView().findViewById<TextView>(ViewIds.calculated_easter_old).setText(this.easterDateFormat.format(julianMillis))
        val gregorianMillis = DateUtils.julianToGregorian(julianMillis)
        requireView().findViewById<TextView>(ViewIds.calculated_easter_new).setText(this.easterDateFormat.format(gregorianMillis))
    }

    fun nextYear()
    {
        this.analytics.logEvent("easter_calculator_next_year_click")
        // The check runs before the increment, so 2099 is the highest year reachable here. At the
        // limit, the toast shows and the display is left unchanged.
        if(this.year >= 2099)
        {
            this.analytics.logEvent("easter_high_year_exceeded_click")
            Toast.makeText(this.activity, R.string.easter_calculator_wrong_century_error, Toast.LENGTH_SHORT).show()
            return
        }
        this.year++
        this.updateDisplay()
    }

    fun previousYear()
    {
        this.analytics.logEvent("easter_previous_year_click")
        // This mirrors nextYear: 2000 is the lowest year reachable by stepping back.
        if(this.year <= 2000)
        {
            this.analytics.logEvent("easter_low_year_exceeded_click")
            Toast.makeText(this.activity, R.string.easter_calculator_wrong_century_error, Toast.LENGTH_SHORT).show()
            return
        }
        this.year--
        this.updateDisplay()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // This must exist before onViewCreated calls updateDisplay.
        this.easterDateFormat = SimpleDateFormat("dd MMMM yyyy", this.locale)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.activity_easter_calculator, container, false)

    override fun onResume()
    {
        super.onResume()
        this.analytics.trackScreen(this.activity!!, "easter_calculator_screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageButton>(ViewIds.previous_btn).setOnClickListener(PreviousYearClickListener(this))
        view.findViewById<ImageButton>(ViewIds.next_btn).setOnClickListener(NextYearClickListener(this))
        // Draws the starting year before any button has been pressed.
        this.updateDisplay()
    }
}
