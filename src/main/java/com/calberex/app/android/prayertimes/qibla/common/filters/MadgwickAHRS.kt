/*
 * Estimates orientation as a unit quaternion by fusing gyroscope, accelerometer and magnetometer
 * samples with a gradient-descent correction. Each Update call reads Quaternion and combines the
 * gyroscope rate with a step toward agreement with gravity and the magnetic field. It then
 * integrates over SamplePeriod and writes the normalised result back, so calls must come in sample
 * order at the rate SamplePeriod describes. Beta weights the correction against the gyroscope and
 * defaults to 1. computeAngles reads the current Quaternion and returns three angles in radians.
 */
package com.calberex.app.android.prayertimes.qibla.common.filters

class MadgwickAHRS {
    var SamplePeriod: Float = 0f
    var Beta: Float = 0f
    /**
     * Stored as [w, x, y, z] with w first; the initial value is the identity rotation.
     */
    var Quaternion = floatArrayOf(1f, 0f, 0f, 0f)

    constructor(samplePeriod: Float) {
        SamplePeriod = samplePeriod
        Beta = 1f
        Quaternion = floatArrayOf(1f, 0f, 0f, 0f)
    }

    /**
     * beta sets how strongly each update pulls toward the accelerometer and magnetometer; 0 would
     * integrate the gyroscope alone.
     */
    constructor(samplePeriod: Float, beta: Float) {
        SamplePeriod = samplePeriod
        Beta = beta
        Quaternion = floatArrayOf(1f, 0f, 0f, 0f)
    }

    /**
     * Accelerometer and magnetometer values only need the right direction, since both are
     * normalised before use. Gyroscope values enter the quaternion rate unscaled, so they must be
     * in radians per second.
     */
    fun Update(gx: Float, gy: Float, gz: Float, ax: Float, ay: Float, az: Float,
               mx: Float, my: Float, mz: Float) {
        // short name local variable for readability
        var ax = ax
        var ay = ay
        var az = az
        var q1 = Quaternion[0]
        var q2 = Quaternion[1]
        var q3 = Quaternion[2]
        var q4 = Quaternion[3]
        var hx: Float
        var hy: Double
        val _2bx: Float
        val _2bz: Float
        var s1: Float
        var s2: Float
        var s3: Float
        var s4: Float
        var qDot1: Float
        var qDot2: Float
        var qDot3: Float
        var qDot4: Float
        var norm: Float

        // Auxiliary variables to avoid repeated arithmetic
        var _2q1mx: Float
        var _2q1my: Float
        var _2q1mz: Float
        var _2q2mx: Float
        var _4bx: Float
        var _4bz: Float
        val _2q1: Float
        val _2q2: Float
        val _2q3: Float
        val _2q4: Float
        val _2q1q3: Float
        val _2q3q4: Float
        var q1q1: Float
        val q1q2: Float
        val q1q3: Float
        val q1q4: Float
        var q2q2: Float
        val q2q3: Float
        val q2q4: Float
        var q3q3: Float
        val q3q4: Float
        var q4q4: Float

        // Normalise accelerometer measurement
        norm = Math.sqrt((ax * ax + ay * ay).toDouble() + az * az).toFloat()
        // A zero vector has no direction. The method returns before anything is written, so
        // Quaternion keeps its previous value for this sample.
        if (norm == 0f) return  // handle NaN
        norm = 1 / norm        // use reciprocal for division
        ax *= norm
        ay *= norm
        az *= norm

        // Normalise magnetometer measurement
        norm = Math.sqrt((mx * mx + my * my).toDouble() + mz * mz).toFloat()
        if (norm == 0f) return  // handle NaN
        norm = 1 / norm        // use reciprocal for division
        var mx = mx * norm
        var my = my * norm
        var mz = mz * norm

        // Reference direction of Earth's magnetic field
        _2q1mx = 2 * q1 * mx
        _2q1my = 2 * q1 * my
        _2q1mz = 2 * q1 * mz
        _2q2mx = 2 * q2 * mx
        _2q1 = 2 * q1
        _2q2 = 2 * q2
        _2q3 = 2 * q3
        _2q4 = 2 * q4
        _2q1q3 = 2 * q1 * q3
        _2q3q4 = 2 * q3 * q4


        q1q1 = q1 * q1
        q1q2 = q1 * q2
        q1q3 = q1 * q3
        q1q4 = q1 * q4

        q2q2 = q2 * q2
        q2q3 = q2 * q3
        q2q4 = q2 * q4
        q3q3 = q3 * q3
        q3q4 = q3 * q4
        q4q4 = q4 * q4


        // hx and hy are the horizontal components of the measured field, rotated into the Earth
        // frame by the current estimate. _2bx takes their combined length, so the reference field
        // points along x with no y component.
        hx = mx * q1q1 - _2q1my * q4 + _2q1mz * q3 + mx * q2q2 + _2q2 * my * q3 + _2q2 * mz * q4 - mx * q3q3 - mx * q4q4
        hy = (_2q1mx * q4 + my * q1q1 - _2q1mz * q2 + _2q2mx * q3 - my * q2q2 + my * q3q3 + _2q3 * mz * q4 - my * q4q4).toDouble()

        _2bx = Math.sqrt(hx * hx + hy * hy).toFloat() * 2

        // _2bz is twice the vertical component of the rotated field, making (bx, 0, bz) the
        // reference field for the error terms below.
        _2bz = (-_2q1mx * q3 + _2q1my * q2 + mz * q1q1 + _2q2mx * q4 - mz * q2q2 + _2q3 * my * q4
                - mz * q3q3 + mz * q4q4) * 2

        _4bx = 2 * _2bx
        _4bz = 2 * _2bz

        // Gradient decent algorithm corrective step
        s1 = -_2q3 * (2 * q2q4 - _2q1q3 - ax) + _2q2 * (2 * q1q2 + _2q3q4 - ay) - _2bz * q3 * (_2bx * (0.5f - q3q3 - q4q4) + _2bz * (q2q4 - q1q3) - mx) + (-_2bx * q4 + _2bz * q2) * (_2bx * (q2q3 - q1q4) + _2bz * (q1q2 + q3q4) - my) + _2bx * q3 * (_2bx * (q1q3 + q2q4) + _2bz * (0.5f - q2q2 - q3q3) - mz)
        // The 0.5 literal here is a Double, so s2 and s3 are computed in Double and converted back
        // to Float.
        s2 = (_2q4 * (2 * q2q4 - _2q1q3 - ax) + _2q1 * (2 * q1q2 + _2q3q4 - ay) - 4 * q2 * (2 * (0.5 - q2q2 - q3q3) - az) + _2bz * q4 * (_2bx * (0.5f - q3q3 - q4q4) + _2bz * (q2q4 - q1q3) - mx) + (_2bx * q3 + _2bz * q1) * (_2bx * (q2q3 - q1q4) + _2bz * (q1q2 + q3q4) - my) + (_2bx * q4 - _4bz * q2) * (_2bx * (q1q3 + q2q4) + _2bz * (0.5f - q2q2 - q3q3) - mz)).toFloat()
        s3 = (-_2q1 * (2 * q2q4 - _2q1q3 - ax) + _2q4 * (2 * q1q2 + _2q3q4 - ay) - 4 * q3 * (2 * (0.5 - q2q2 - q3q3) - az) + (-_4bx * q3 - _2bz * q1) * (_2bx * (0.5f - q3q3 - q4q4) + _2bz * (q2q4 - q1q3) - mx) + (_2bx * q2 + _2bz * q4) * (_2bx * (q2q3 - q1q4) + _2bz * (q1q2 + q3q4) - my) + (_2bx * q1 - _4bz * q3) * (_2bx * (q1q3 + q2q4) + _2bz * (0.5f - q2q2 - q3q3) - mz)).toFloat()
        s4 = _2q2 * (2 * q2q4 - _2q1q3 - ax) + _2q3 * (2 * q1q2 + _2q3q4 - ay) + (-_4bx * q4 + _2bz * q2) * (_2bx * (0.5f - q3q3 - q4q4) + _2bz * (q2q4 - q1q3) - mx) + (-_2bx * q1 + _2bz * q3) * (_2bx * (q2q3 - q1q4) + _2bz * (q1q2 + q3q4) - my) + _2bx * q2 * (_2bx * (q1q3 + q2q4) + _2bz * (0.5f - q2q2 - q3q3) - mz)

        // Normalising turns the gradient into a unit direction, so Beta alone sets the size of the
        // correction.
        norm = 1 / Math.sqrt((s1 * s1 + s2 * s2 + s3 * s3).toDouble() + s4 * s4).toFloat()    // normalise step magnitude
        s1 *= norm
        s2 *= norm
        s3 *= norm
        s4 *= norm

        // Compute rate of change of quaternion
        qDot1 = 0.5f * (-q2 * gx - q3 * gy - q4 * gz) - Beta * s1
        qDot2 = 0.5f * (q1 * gx + q3 * gz - q4 * gy) - Beta * s2
        qDot3 = 0.5f * (q1 * gy - q2 * gz + q4 * gx) - Beta * s3
        qDot4 = 0.5f * (q1 * gz + q2 * gy - q3 * gx) - Beta * s4

        // Integrate to yield quaternion
        q1 += qDot1 * SamplePeriod
        q2 += qDot2 * SamplePeriod
        q3 += qDot3 * SamplePeriod
        q4 += qDot4 * SamplePeriod
        norm = 1 / Math.sqrt((q1 * q1 + q2 * q2 + q3 * q3).toDouble() + q4 * q4).toFloat()    // normalise quaternion
        q1 *= norm
        q2 *= norm
        q3 *= norm
        q4 *= norm

        // Quaternion is written back only here, so the early returns above leave the previous
        // estimate intact.
        Quaternion[0] = q1
        Quaternion[1] = q2
        Quaternion[2] = q3
        Quaternion[3] = q4
    }

    /**
     * The first and third angles come from atan2 in [-π, π], the second from asin in [-π/2, π/2].
     * Each atan2 uses 0.5 - a² - b², half of the usual 1 - 2a² - 2b², while its other argument is
     * also halved, so the angle is unchanged.
     */
    fun computeAngles(): DoubleArray {
        var rad1 = Math.atan2(Quaternion[0] * Quaternion[1] + Quaternion[2].toDouble() * Quaternion[3],
                (0.5f - Quaternion[1] * Quaternion[1]).toDouble() - Quaternion[2] * Quaternion[2])

        var rad2 = Math.asin(-2 * (Quaternion[1] * Quaternion[3] - Quaternion[0] * Quaternion[2]).toDouble())

        var rad3 = Math.atan2(Quaternion[1] * Quaternion[2] + Quaternion[0].toDouble() * Quaternion[3],
                (0.5f - Quaternion[2] * Quaternion[2]).toDouble() - Quaternion[3] * Quaternion[3])
        return doubleArrayOf(rad1, rad2, rad3)
    }
}
