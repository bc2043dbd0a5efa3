/*
 * Schedules and cancels one JobScheduler job that runs ProfigJobService through the Goudaauxepices
 * interface. Both calls use the same fixed job ID, so a later schedule replaces any pending job
 * and cancel removes it.
 */
package io.presage

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import io.presage.common.profig.schedule.ProfigJobService

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class GorgonzolaPiccante(private val context: Context) : Goudaauxepices {

    private var jobScheduler: JobScheduler

    init {
        jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    }

    override fun cancel() {
        jobScheduler.cancel(JOB_ID)
    }

    override fun schedule(megaDelay: Long) {
        val service = ComponentName(context, ProfigJobService::class.java)

        // The job may run between megaDelay and 1.2 times megaDelay: a 60000 ms delay gives a
        // 60000–72000 ms window. It needs some network connection, but not charging or idle.
        val jobBuilder = JobInfo.Builder(JOB_ID, service)
                .setMinimumLatency(megaDelay)
                .setOverrideDeadline((megaDelay * 1.2).toLong())
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setRequiresCharging(false)
                .setRequiresDeviceIdle(false)

        jobScheduler.schedule(jobBuilder.build())
    }

    companion object CamembertauCalvados {

        /**
         * This is the one ID that ties cancel to the scheduled job.
         */
        private const val JOB_ID = 475439765

    }

}
