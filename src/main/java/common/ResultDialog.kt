package common

/** Shows the calibration result; the callback hands it on once the user has read it. */
class ResultDialog : MessageDialog()
