// Stand-in for com.firebase.jobdispatcher.Job and Job.Builder (Firebase JobDispatcher), which are not served here.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/** A job description: which JobService runs it, when, and how it repeats or retries. */
public final class Job implements JobParameters {

    final Class<? extends JobService> service;
    private final String tag;
    private final Bundle extras;
    final JobTrigger trigger;
    final RetryStrategy retryStrategy;
    final boolean recurring;
    final boolean replaceCurrent;
    final int lifetime;
    final int[] constraints;

    private Job(Builder builder) {
        this.service = builder.service;
        this.tag = builder.tag;
        this.extras = builder.extras;
        this.trigger = builder.trigger;
        this.retryStrategy = builder.retryStrategy;
        this.recurring = builder.recurring;
        this.replaceCurrent = builder.replaceCurrent;
        this.lifetime = builder.lifetime;
        this.constraints = builder.constraints;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    /** Made by {@link FirebaseJobDispatcher#newJobBuilder()}. */
    public static final class Builder {

        private Class<? extends JobService> service;
        private String tag;
        private Bundle extras;
        private JobTrigger trigger = Trigger.NOW;
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;
        private boolean recurring;
        private boolean replaceCurrent;
        private int lifetime;
        private int[] constraints = new int[0];

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        /** Kept with the job only; this stand-in holds jobs in memory for the life of the process. */
        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        /** Kept with the job only; this stand-in does not wait for network or charging. */
        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        /**
         * This stub rejects only a missing service or a null or empty tag, throwing
         * IllegalArgumentException; the library's build runs the builder's ValidationEnforcer
         * instead, which throws its own ValidationException and checks more than these two fields.
         */
        public Job build() {
            if (service == null) {
                throw new IllegalArgumentException("A job needs a service");
            }
            if (tag == null || tag.isEmpty()) {
                throw new IllegalArgumentException("A job needs a tag");
            }
            return new Job(this);
        }
    }
}
