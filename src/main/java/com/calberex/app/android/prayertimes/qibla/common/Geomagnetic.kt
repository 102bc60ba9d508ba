/*
 * Turns the device's rotation-vector sensor into a stream of compass headings. startUpdates
 * registers this object as a sensor listener, onSensorChanged converts each reading to an azimuth
 * in degrees, and each changed reading is pushed to events as QiblaData. The subject starts with
 * QiblaData.EMPTY, so a subscriber gets a value before any sensor reading arrives. stopUpdates
 * unregisters the listener, and it only has an effect after startUpdates has set _sensorManager.
 */
package com.calberex.app.android.prayertimes.qibla.common

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.pow
import kotlin.math.roundToInt

class Geomagnetic(private val context: Context) : SensorEventListener {

    /**
     * Minimum milliseconds between processed readings; it stays 0 in this class, so the check in
     * onSensorChanged lets every event through.
     */
    private var _interval: Int = 0
    private var _lastReading: Double = System.currentTimeMillis().toDouble()

    private var _orientation = FloatArray(3)
    private val _rotationVector = FloatArray(9)
    private var _sensorManager: SensorManager? = null
    private var _sensorRotationVector: Sensor? = null

    private var _oldAzimuth: Double = 0.0

    val events = BehaviorSubject.create<QiblaData>()

    init {
        events.onNext(QiblaData.EMPTY)
    }

    fun startUpdates() {

        _sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        _sensorRotationVector = _sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

        // Devices without a rotation-vector sensor get no listener, so events keeps only its
        // initial EMPTY value.
        if (_sensorRotationVector != null) {
            _sensorManager?.registerListener(
                this,
                _sensorRotationVector,
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    fun stopUpdates() {
        _sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {

        val timestamp = System.currentTimeMillis().toDouble()

        if (timestamp - _lastReading < _interval) return

        _lastReading = timestamp

        if (sensorEvent.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(_rotationVector, sensorEvent.values)
            _orientation = SensorManager.getOrientation(_rotationVector, _orientation)

            // getOrientation gives the azimuth in radians within [-π, π]. Adding 360 and taking
            // the remainder maps it to [0, 360), so -90° becomes 270°, which is then rounded to
            // two decimals.
            val angle = Math.toDegrees(_orientation[0].toDouble())
            val azimuth = ((angle + 360.0) % 360.0).roundTo(2)

            val data =
                QiblaData(
                    sensorEvent.values[0].toDouble(),
                    sensorEvent.values[1].toDouble(),
                    sensorEvent.values[2].toDouble(),
                    -azimuth,
                    Utils.sensorTimestampToEpochMilliseconds(sensorEvent.timestamp)
                )

            // A reading is published only when its rounded azimuth differs from the last one.
            // Because _oldAzimuth starts at 0.0, a first reading of exactly 0.0 is not sent.
            if (_oldAzimuth != azimuth) {
                _oldAzimuth = azimuth;
                events.onNext(data)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
}

/**
 * Scales, rounds to a whole number and scales back. For example, 123.456.roundTo(2) gives 12345.6,
 * which rounds to 12346 and becomes 123.46.
 */
fun Double.roundTo(numFractionDigits: Int): Double {
    val factor = 10.0.pow(numFractionDigits)
    return (this * factor).roundToInt() / factor
}
