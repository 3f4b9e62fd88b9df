/*
 * Empty marker types, one per ApiService payload, so that each call's signature keeps a body type
 * of its own even though Gson serialises every one of them the same way.
 */
package o

/*
 * Payloads of ApiService's calls. The sources name them and use none of their members, so they hold
 * none: Gson writes each as {}.
 */

class SnapshotBody

class ValueBody<T>

class SummaryBody

class RecordBody

class EntryBody

class BatchBody

class DescriptorBody

class ProfileBody

class NoticeBody

class UpdateBody

class SampleBody

class DigestBody

class StatementBody

class ListingBody

class ManifestBody

class OutlineBody
