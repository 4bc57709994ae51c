/*
 * Converts one CalendarPeriodResponse from network models into database entities and writes them
 * through the DAOs held by the CalendarRepository. The whole day list is built first, each day
 * carrying its own fasting, holiday and saint join rows, and is written in a single saveDays call.
 * Only after that are the optional dictionary's fasts, holidays and saints converted and written.
 * Every day row and join row takes the date given at construction. An exception from any DAO call
 * leaves accept at once, so the writes after it do not happen.
 */
package org.dalverix.android.calendar.repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import org.dalverix.android.network.daytype.DayTypeMapperKt;
import org.dalverix.android.network.model.DayInfoNet;
import org.dalverix.android.network.model.FastingNet;
import org.dalverix.android.network.model.HolidayNet;
import org.dalverix.android.network.model.IdReferenceNet;
import org.dalverix.android.network.model.ImageNet;
import org.dalverix.android.network.model.SaintNet;
import org.dalverix.android.network.response.CalendarPeriodDictionary;
import org.dalverix.android.network.response.CalendarPeriodResponse;
import org.dalverix.android.storage.database.converter.DayTypeConverter;
import org.dalverix.android.storage.database.entity.FastingDb;
import org.dalverix.android.storage.database.entity.HolidayDb;
import org.dalverix.android.storage.database.entity.ImageDb;
import org.dalverix.android.storage.database.entity.JoinDayWithFasting;
import org.dalverix.android.storage.database.entity.JoinDayWithHoliday;
import org.dalverix.android.storage.database.entity.JoinDayWithSaint;
import org.dalverix.android.storage.database.entity.SaintDb;

// Saves the received days with their fasting, holiday and saint links, then the dictionary entries if present.
final class CalendarPeriodSaver implements Consumer<CalendarPeriodResponse> {

    /**
     * Supplies the package-visible dayInfoDao, fastingDao, holidayDao and saintDao fields used for
     * all writes.
     */
    final CalendarRepository calendarRepository;
    /**
     * Stamped on every DayInfoDb and every join row built from the response, whatever day the
     * entry describes.
     */
    final String date;

    @Override
    public final void accept(CalendarPeriodResponse response) {

        // Sized to the day count; one DayInfoDb is added per DayInfoNet, in response order.
        ArrayList<org.dalverix.android.storage.database.entity.DayInfoDb> dayInfoDbs = new ArrayList<>(response.getDays().size());
        for (DayInfoNet info : response.getDays()) {
            // The network day type is mapped in two steps: first to DayType through
            // DayTypeMapperKt, then to its database form through DayTypeConverter.
            org.dalverix.android.storage.database.entity.DayInfoDb dayInfoDb = new org.dalverix.android.storage.database.entity.DayInfoDb(
                    date,
                    info.getUpdated(),
                    DayTypeConverter.toDayTypeDb(DayTypeMapperKt.toDayType(info.getDayType())),
                    info.getAbout(),
                    info.getImage()
            );

            // collectionSizeOrDefault returns the size when the ids are a Collection and 10
            // otherwise; it only sets the initial capacity and never caps how many joins are
            // added.
            ArrayList fastingJoins = new ArrayList(CollectionsKt.collectionSizeOrDefault(info.getFastsIds(), 10));
            for (IdReferenceNet fastingRef : info.getFastsIds()) {
                // Each join row gets a null first field, the shared date and the referenced
                // fasting id, so three ids give three rows.
                JoinDayWithFasting joinDayWithFasting = new JoinDayWithFasting(
                        null,
                        date,
                        fastingRef.getId()
                );
                fastingJoins.add(joinDayWithFasting);
            }
            // Joins are attached to the day object, so they reach the DAO inside the same saveDays
            // call as the day.
            dayInfoDb.setFastingJoins(fastingJoins);

            ArrayList holidayJoins = new ArrayList(CollectionsKt.collectionSizeOrDefault(info.getHolidaysIds(), 10));
            for (IdReferenceNet holidayRef : info.getHolidaysIds()) {
                JoinDayWithHoliday joinDayWithHoliday = new JoinDayWithHoliday(
                        null,
                        date,
                        holidayRef.getId()
                );
                holidayJoins.add(joinDayWithHoliday);
            }
            dayInfoDb.setHolidayJoins(holidayJoins);

            ArrayList saintJoins = new ArrayList(CollectionsKt.collectionSizeOrDefault(info.getSaintsIds(), 10));
            for (IdReferenceNet saintRef : info.getSaintsIds()) {
                JoinDayWithSaint joinDayWithSaint = new JoinDayWithSaint(
                        null,
                        date,
                        saintRef.getId()
                );
                saintJoins.add(joinDayWithSaint);
            }
            dayInfoDb.setSaintJoins(saintJoins);

            dayInfoDbs.add(dayInfoDb);
        }

        // Runs only after every day and its joins are built, so a failure while converting stops
        // the method before anything is written.
        calendarRepository.dayInfoDao
                .saveDays(dayInfoDbs);

        // A null dictionary means only the days are stored; fasts, holidays and saints are then
        // left as they are.
        CalendarPeriodDictionary dictionary = response.getDictionary();
        if (dictionary != null) {
            ArrayList fastDbs = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(dictionary.getFasts(), 10)
            );
            for (FastingNet fasting : dictionary.getFasts()) {
                FastingDb fastingDb = new FastingDb(
                        fasting.getId(),
                        fasting.getName(),
                        fasting.getAbout(),
                        fasting.getActivity(),
                        fasting.getFood(),
                        fasting.getDrinks(),
                        fasting.getUpdated()
                );
                fastDbs.add(fastingDb);
            }
            // Each fasting is written with its own insert call, so five fasts make five DAO calls
            // after the whole list is built.
            Iterator fastingItemSaver = fastDbs.iterator();
            while (fastingItemSaver.hasNext()) {
                FastingDb itemFasting = (FastingDb) fastingItemSaver.next();
                calendarRepository.fastingDao
                        .insert(itemFasting);
            }

            ArrayList holidayDbs = new ArrayList(
                    kotlin.collections.CollectionsKt.collectionSizeOrDefault(
                            dictionary.getHolidays(),
                            10
                    )
            );
            for (HolidayNet holiday : dictionary.getHolidays()) {
                HolidayDb holidayDb = new HolidayDb(
                        holiday.getId(),
                        holiday.getName(),
                        holiday.getAbout(),
                        holiday.getUpdated()
                );
                holidayDbs.add(holidayDb);
            }
            // Holidays are written one at a time with insert, the same way as fasts.
            Iterator holidayItemSaver = holidayDbs.iterator();
            while (holidayItemSaver.hasNext()) {
                HolidayDb itemHoliday = (HolidayDb) holidayItemSaver.next();
                calendarRepository.holidayDao
                        .insert(itemHoliday);
            }

            ArrayList saintDbs = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(
                            dictionary.getSaints(),
                            10
                    )
            );
            for (SaintNet saint : dictionary.getSaints()) {
                SaintDb saintDb = new SaintDb(
                        saint.getId(),
                        saint.getName(),
                        saint.getAbout(),
                        saint.getUpdated()
                );
                // Images may be null; then setImages is skipped rather than given an empty list.
                List<ImageNet> images = saint.getImages();
                if (images != null) {
                    ArrayList imageDbs = new ArrayList(images.size());
                    for (ImageNet image : images) {
                        // The first field is left null; only url, width and height come from the
                        // network image.
                        ImageDb imageDb = new ImageDb(
                                null,
                                image.getUrl(),
                                image.getWidth(),
                                image.getHeight()
                        );
                        imageDbs.add(imageDb);
                    }
                    saintDb.setImages(imageDbs);
                }
                saintDbs.add(saintDb);
            }
            Iterator saintItemSaver = saintDbs.iterator();
            while (saintItemSaver.hasNext()) {
                SaintDb itemSaint = (SaintDb) saintItemSaver.next();
                // Saints use saveSaint instead of insert, and their images travel inside the
                // SaintDb passed to it.
                calendarRepository.saintDao
                        .saveSaint(itemSaint);
            }
        }
    }

    CalendarPeriodSaver(CalendarRepository repository, String date) {
        calendarRepository = repository;
        this.date = date;
    }
}
