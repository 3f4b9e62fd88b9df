package o

/** The transaction a request started: its id, its token, the request's number and the seconds it allows. */
class TransactionInfo(val transId: String?, val token: String?, val id: Int?, val remainingSecs: Int = 0)

/** The server's answer to a step of a transaction, the request as it then stands: SUCCESS ends it, NEXT names the next step. */
typealias TransactionAnswer = common.InfoResponse
