package o

/** One finger of a scan as it is sent: its position (1-5 right hand, 6-10 left, thumb first) and its WSQ image in Base64. */
data class FingerImageData(val position: Int, val image: String)
