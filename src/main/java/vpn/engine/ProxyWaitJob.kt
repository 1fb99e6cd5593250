package vpn.engine

import kotlinx.coroutines.Deferred

/** Suspends until [job] has completed. */
internal suspend fun awaitCompletion(job: Deferred<*>) {
  // Rethrows the job's exception if it failed or was cancelled.
  job.await()
}
