package o

/** The transaction a request started: its id, its token, the request's number and the seconds it allows. */
class TransactionInfo(val transId: String?, val token: String?, val id: Int?, val remainingSecs: Int = 0)

/** The server's answer to a step of a transaction: SUCCESS ends it, NEXT asks for another step. */
class TransactionAnswer(val action: String?)
