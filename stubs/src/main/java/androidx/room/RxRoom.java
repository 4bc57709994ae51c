// Stand-in for androidx.room.RxRoom (room-rxjava2), which is not served here. It does its work on
// room-runtime's InvalidationTracker.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Observable queries for the DAOs that Room generated. */
public final class RxRoom {

    /** The signal sent once on subscribe and once for each change of the watched tables. */
    private static final Object NOTHING = new Object();

    private RxRoom() {
    }

    /**
     * Runs the query on the database's executor (the transaction executor when inTransaction) at
     * subscribe time and again each time one of tableNames changes, and emits each result. A query
     * that returns null emits nothing that time.
     */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
                                                 String[] tableNames, final Callable<T> callable) {
        Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        Scheduler scheduler = Schedulers.from(executor);
        final Maybe<T> query = Maybe.fromCallable(callable);
        return invalidations(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(new Function<Object, MaybeSource<T>>() {
                    @Override
                    public MaybeSource<T> apply(Object signal) {
                        return query;
                    }
                });
    }

    /** Emits {@link #NOTHING} on subscribe and whenever one of tableNames changes, until cancelled. */
    private static Flowable<Object> invalidations(final RoomDatabase database, final String... tableNames) {
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(final FlowableEmitter<Object> emitter) {
                final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                    @Override
                    public void onInvalidated(Set<String> tables) {
                        if (!emitter.isCancelled()) {
                            emitter.onNext(NOTHING);
                        }
                    }
                };
                if (emitter.isCancelled()) {
                    return;
                }
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(io.reactivex.disposables.Disposables.fromAction(new Action() {
                    @Override
                    public void run() {
                        database.getInvalidationTracker().removeObserver(observer);
                    }
                }));
                if (!emitter.isCancelled()) {
                    emitter.onNext(NOTHING);
                }
            }
        }, BackpressureStrategy.LATEST);
    }
}
