package o

/** The step of a transaction that a request answers. */
enum class TransactionType { NOTICE, RANDOMS, PIN, QUESTION }
