package startup

/**
 * Runs the callback at once on the calling thread.
 */
fun launcherTimerTickCoroutine(invoke: () -> Unit){
    invoke.invoke()
}
