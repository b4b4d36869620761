/*
 * Quartz job that runs the Supplier found under EXECUTION in the merged job data map and, on a
 * non-null Throwable, applies the errorPolicy from that map. The log policies record the failure.
 * The terminate policies delete the job from its scheduler, so its trigger fires no more.
 */
package io.ballerina.stdlib.task;

import ballerina.task._2.identifiers.constants.LOG_AND_CONTINUE;
import ballerina.task._2.identifiers.constants.LOG_AND_TERMINATE;
import ballerina.task._2.identifiers.constants.TERMINATE;

import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.SchedulerException;

import java.util.function.Supplier;

/**
 * Runs an execution when its trigger fires, and applies the task policy's errorPolicy when it fails.
 */
public class TaskJob implements Job {

    static final String EXECUTION = "execution";
    static final String ERROR_POLICY = "errorPolicy";
    static final String WAITING_POLICY = "waitingPolicy";

    @Override
    public void execute(JobExecutionContext context) {
        JobDataMap data = context.getMergedJobDataMap();
        // The cast requires a Supplier of Throwable under this key. A null result counts as
        // success and skips every policy.
        Throwable failure = ((Supplier<Throwable>) data.get(EXECUTION)).get();
        if (failure == null) {
            return;
        }
        Object errorPolicy = data.get(ERROR_POLICY);
        if (LOG_AND_TERMINATE.v.equals(errorPolicy) || LOG_AND_CONTINUE.v.equals(errorPolicy)) {
            TaskManager.LOG.severe("Unable to execute the job: " + failure.getMessage());
        }
        // LOG_AND_TERMINATE both logs above and deletes here. Any other policy value leaves the
        // job scheduled.
        if (LOG_AND_TERMINATE.v.equals(errorPolicy) || TERMINATE.v.equals(errorPolicy)) {
            try {
                context.getScheduler().deleteJob(context.getJobDetail().getKey());
            } catch (SchedulerException e) {
                TaskManager.LOG.severe("Unable to terminate the job: " + e.getMessage());
            }
        }
    }
}
