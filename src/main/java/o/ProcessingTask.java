/*
 * Chooses between two paths from the request. When output options are present it converts, encodes
 * to JPEG at the request's quality, optionally crops and re-encodes, and saves through fileSaver;
 * otherwise it converts to an in-memory ICoreDelegate. Every outcome, result or error, is handed
 * to ExecutorHolder's executor as its own task, never returned from run.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import java.util.Objects;

/**
 * {@link Runnable} that processes one captured input and posts either the result or the failure
 * to the callback executor.
 */
public final class ProcessingTask implements Runnable {

  public final SharedPreferencesUtils processor;

  public final SharedPreferencesUtils.Input request;

  public ProcessingTask(
      SharedPreferencesUtils processor,
      SharedPreferencesUtils.Input request) {
    this.processor = processor;
    this.request = request;
  }

  @Override
  public void run() {
    SharedPreferencesUtils processor = this.processor;
    SharedPreferencesUtils.Input request = this.request;
    // Captured once so every posted task, error tasks included, carries this request.
    ProcessingRequest transportContext = request.getRequest();
    try {
      if (request.getRequest().loadedBitmap != null) {
        // Output options are present: encode, crop if needed, and save.
        ProcessingRequest options = request.getRequest();
        ImagePacket<ICoreDelegate> image = processor.inputConverter.apply(request);
        ImagePacket jpeg = (ImagePacket) processor.imageEncoder.apply(
            new EncodeInput(image, options.quality));
        // When shouldCrop accepts the crop rect and size, the cropped bitmap is re-encoded at the
        // same quality and replaces the first JPEG.
        if (SoftwareKeyboardController.shouldCrop(jpeg.getCropRect(), jpeg.getSize())) {
          ImagePacket<Bitmap> bitmap = processor.bitmapCropper.apply(jpeg);
          jpeg = (ImagePacket) processor.bitmapEncoder.apply(
              new BitmapEncodeInput(bitmap, options.quality));
        }
        Operation<Gson.getKeyMap, CaptureOutput.Results> fileSaver = processor.fileSaver;
        // This branch is entered only after loadedBitmap was seen non-null.
        CaptureOutput.Options outputOptions = Objects.requireNonNull(options.loadedBitmap);
        CaptureOutput.Results results = fileSaver.apply(new SaveInput(jpeg, outputOptions));
        ExecutorHolder.getExecutor().execute(new SavedResultTask(transportContext, results));
      } else {
        // In-memory result: YUV input is re-encoded and decoded again before conversion.
        ProcessingRequest options = request.getRequest();
        ImagePacket<ICoreDelegate> image = processor.inputConverter.apply(request);
        // Only YUV_420_888 input is round-tripped through JPEG encode and decode; other formats go
        // straight to resultConverter.
        if (image.getFormat() == ImageFormat.YUV_420_888) {
          ImagePacket jpeg = (ImagePacket) processor.imageEncoder.apply(
              new EncodeInput(image, options.quality));
          image = processor.jpegDecoder.apply(jpeg);
        }
        ICoreDelegate result = processor.resultConverter.apply(image);
        ExecutorHolder.getExecutor().execute(new ImageResultTask(transportContext, result));
      }
    } catch (CaptureException e) {
      ExecutorHolder.getExecutor().execute(new ErrorResultTask(transportContext, e));
    } catch (RuntimeException e) {
      CaptureException failure = new CaptureException(0, "Processing failed.", e);
      ExecutorHolder.getExecutor().execute(new ErrorResultTask(transportContext, failure));
    }
  }
}
