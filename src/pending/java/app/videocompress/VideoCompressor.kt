package app.videocompress

import fg.f_2
import fg.g1_2
import fg.h0_2
import fg.i0_2
import fg.r0_2
import nf.g_2

object VideoCompressor : h0_2 {
    private val scope:h0_2 = i0_2.a()
    private var job: g1_2? = null
    private fun doVideoCompression(
        srcPath:String,
        destPath:String,
        quality:VideoQuality,
        isLogging:Boolean,
        isCancellable: Boolean,
        listener:CompressionListener
    ): g1_2 = f_2.b(this){
        // Mark the compressor as running before the work starts
        Compressor.isRunning = true
        listener.onStart()
        val result  = startCompression(srcPath, destPath, quality, isLogging,isCancellable,listener)
        // A null failure message is replaced with a generic text.
        if(result.isSuccess) listener.onSuccess() else listener.onFailure(result.message ?: "An error has occurred!")
    }

   @JvmStatic
   fun compressVideo(srcPath:String,
                     destPath:String,
                     listener:CompressionListener,
                     quality: VideoQuality,
                     isLogging:Boolean,
                     isCancellable: Boolean){
        // Each call replaces the stored job, so only the latest one is held.
        job = doVideoCompression(srcPath, destPath, quality, isLogging,isCancellable,listener)
   }

    private suspend fun startCompression(
        srcPath: String,
        destPath: String,
        quality: VideoQuality,
        isLogging: Boolean,
        isCancellable: Boolean,
        listener: CompressionListener
    ): CompressionResult = f_2.c(r0_2.b()){
        // Progress and cancellation go to the listener unchanged. Success or failure is reported
        // by the caller from the returned result.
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
     * The object's coroutine context is taken from its private scope.
     */
    override fun k(): g_2 = scope.k()
}
