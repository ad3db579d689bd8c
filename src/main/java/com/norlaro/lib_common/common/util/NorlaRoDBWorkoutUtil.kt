/*
 * Reads a user's workout results from the database on an IO thread and delivers them to a callback
 * on the main thread.
 */
package com.norlaro.lib_common.common.util

import com.norlaro.lib_common.api.database.NorlaRoDB
import com.norlaro.lib_common.api.entity.WorkoutResultBean
import com.norlaro.lib_common.common.BaseApplication
import com.norlaro.lib_common.common.util.reminder.DeviceVersionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object NorlaRoDBWorkoutUtil {

    fun getAllWorkoutResult(userId:String,workoutCallback:WorkoutCallback){
        val job = Job()
        val coroutineScope = CoroutineScope(job)
        coroutineScope.launch(Dispatchers.IO) {
            val db = NorlaRoDB.getInstance(BaseApplication.getInstance().applicationContext)
            // The query is filtered by both the user id and the name of the currently connected
            // device, read at query time.
            val workoutResult = db.getWorkoutResultDao().getAllWorkoutResult(userId,
                DeviceVersionInfo.instance.getConnectedDeviceName()
            )
            withContext(Dispatchers.Main){
                workoutCallback.onResult(workoutResult)
            }
            // Each call owns a fresh Job, so cancelling it here ends only this lookup's scope,
            // after the callback has run.
            job.cancel()
        }
    }

    interface WorkoutCallback{
        fun onResult(workoutBaseBeanList:List<@JvmSuppressWildcards WorkoutResultBean>)
    }
}
