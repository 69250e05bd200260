/*
 * Runs video compression in a coroutine launched from a main-thread scope and reports its progress
 * and outcome to a CompressionListener. compressVideo stores the launched job, and
 * doVideoCompression marks Compressor as running and calls onStart. It then suspends on
 * startCompression, which runs Compressor.compressVideo on the IO dispatcher.
 */
package app.videocompress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object VideoCompressor : CoroutineScope {
    private val scope:CoroutineScope = MainScope()
    private var job: Job? = null
    private fun doVideoCompression(
        srcPath:String,
        destPath:String,
        quality:VideoQuality,
        isLogging:Boolean,
        isCancellable: Boolean,
        listener:CompressionListener
    ): Job = launch {
        // Mark the compressor as running before the work starts
        Compressor.isRunning = true
        listener.onStart()
        val result  = startCompression(srcPath, destPath, quality, isLogging,isCancellable,listener)
        // A null failure message falls back to a fixed default text.
        if(result.isSuccess) listener.onSuccess() else listener.onFailure(result.message ?: "An error has occurred!")
    }

   @JvmStatic
   fun compressVideo(srcPath:String,
                     destPath:String,
                     listener:CompressionListener,
                     quality: VideoQuality,
                     isLogging:Boolean,
                     isCancellable: Boolean){
        // Each call overwrites the stored job, and nothing here cancels an earlier one.
        job = doVideoCompression(srcPath, destPath, quality, isLogging,isCancellable,listener)
   }

    private suspend fun startCompression(
        srcPath: String,
        destPath: String,
        quality: VideoQuality,
        isLogging: Boolean,
        isCancellable: Boolean,
        listener: CompressionListener
    ): CompressionResult = withContext(Dispatchers.IO){
        // Progress and cancellation events are passed straight to the listener, on whatever thread
        // Compressor calls them from.
        Compressor.compressVideo(srcPath, destPath, quality, isLogging,isCancellable, object:CompressionProgressCallback{
            override fun onProgress(f: Float) {
             listener.onProgress(f)
            }

            override fun onCancelled() {
               listener.onCancelled()
            }

        })
    }

    /**
     * Taking MainScope's context makes launch start on the main dispatcher, so onStart, onSuccess
     * and onFailure run there.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
}
