package o

/** The step of a transaction that a request answers. */
enum class TransactionType { NOTICE, FINGER, FACE, RANDOMS, PIN, QUESTION }
