/*
 * Declares a Retrofit HTTP client in which every method sends one POST to the relative path ".",
 * which Retrofit resolves against its base URL, so all calls reach the same endpoint. Each method
 * serializes its RequestEnvelope argument as the request body and returns the raw ResponseBody,
 * leaving parsing to the caller. The trailing Continuation parameter makes each method a Kotlin
 * suspend function as seen from Java, so the Object result is either the ResponseBody or the
 * coroutine suspension marker.
 */
package o;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST(".")
    Object postSnapshot(@Body RequestEnvelope<SnapshotBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postTextValue(@Body RequestEnvelope<ValueBody<String>> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postSummary(@Body RequestEnvelope<SummaryBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postRecord(@Body RequestEnvelope<RecordBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postEntry(@Body RequestEnvelope<EntryBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postNumberValue(@Body RequestEnvelope<ValueBody<Integer>> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postTextLabel(@Body RequestEnvelope<ValueBody<String>> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postTextStatus(@Body RequestEnvelope<ValueBody<String>> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postTextMessage(@Body RequestEnvelope<ValueBody<String>> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postTextNote(@Body RequestEnvelope<ValueBody<String>> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postTextSetting(@Body RequestEnvelope<ValueBody<String>> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postTextField(@Body RequestEnvelope<ValueBody<String>> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postBatch(@Body RequestEnvelope<BatchBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postDescriptor(@Body RequestEnvelope<DescriptorBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postBatchUpdate(@Body RequestEnvelope<BatchBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postProfile(@Body RequestEnvelope<ProfileBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postNumberCount(@Body RequestEnvelope<ValueBody<Integer>> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postNotice(@Body RequestEnvelope<NoticeBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postTextEntry(@Body RequestEnvelope<ValueBody<String>> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postUpdate(@Body RequestEnvelope<UpdateBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postSample(@Body RequestEnvelope<SampleBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postDigest(@Body RequestEnvelope<DigestBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postNumberStatus(@Body RequestEnvelope<ValueBody<Integer>> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postStatement(@Body RequestEnvelope<StatementBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postListing(@Body RequestEnvelope<ListingBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postManifest(@Body RequestEnvelope<ManifestBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postOutline(@Body RequestEnvelope<OutlineBody> body, Continuation<? super ResponseBody> continuation);

    @POST(".")
    Object postTextRecord(@Body RequestEnvelope<ValueBody<String>> body, Continuation<? super ResponseBody> continuation);
}
