package app.core.ui.home.qrscan

/** The QR scanner's state; its screen shows only the camera. */
class QrScanState
