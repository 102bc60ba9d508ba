/*
 * Shows a qibla compass by rotating two needle views from streams of a view model shared with the
 * host activity. The location stream stores the qibla angle and writes its label. The sensor
 * stream reads that stored angle on each update, so until a location arrives the qibla needle uses
 * 0. Injection in onAttach must come before onCreate reads the factory, and both subscriptions
 * start in onViewCreated and are cleared in onDestroyView.
 */
package com.calberex.app.android.prayertimes.qibla.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.calberex.app.android.prayertimes.databinding.ContentQiblaCompassBinding
import com.calberex.app.android.prayertimes.qibla.QiblaViewModel
import com.calberex.app.android.prayertimes.qibla.QiblaViewModelImpl
import com.calberex.lib.android.prayetimes.managers.QiblaManager
import com.calberex.lib.android.prayetimes.models.LocationData
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CompassFragment : Fragment() {

	@Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var _viewModel: QiblaViewModel
    
    /**
     * Created once per fragment instance, so it outlives each view and collects the subscriptions
     * of every new view.
     */
    private val _compositeDisposable = CompositeDisposable()

	private var _currentLocation : LocationData? = null
	/**
	 * Qibla angle in degrees, written only by the location subscription and read by the sensor
	 * subscription.
	 */
	private var _angleQibla = 0.0
    private lateinit var _binding: ContentQiblaCompassBinding
    
    override fun onAttach(context: Context) {
    	// Runs before super so that viewModelFactory is set before onCreate uses it.
    	AndroidSupportInjection.inject(this)
    	super.onAttach(context)
	}

    override fun onCreate(savedInstanceState: Bundle?) {
    	super.onCreate(savedInstanceState)

        // Retrieve ViewModel
        _viewModel = ViewModelProviders
            .of(requireActivity(), viewModelFactory)
            .get(QiblaViewModelImpl::class.java)
    }

    override fun onCreateView(
	inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = ContentQiblaCompassBinding.inflate(inflater, container, false)
	.also {
		_binding = it
	}.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       	super.onViewCreated(view, savedInstanceState)
       	
       	// Subscribe to the current location and compute the qibla angle
	   	_compositeDisposable.add(_viewModel.outputs.allData
	   		.filter { it.allData != null }
	   		.subscribe { response ->
	   			_currentLocation  = response.allData?.location
				// Only successful responses reach here; a failed later detection leaves the angle.
				_angleQibla = QiblaManager.getInstance().calculationCompass(_currentLocation!!)
				// toInt truncates, so an angle of 118.7 is shown as "118 °".
				_binding.labelAngle.text = String.format("%d °", _angleQibla.toInt())
	   		})

		_compositeDisposable.add(_viewModel.outputs.sensor
			.subscribe {
				// Second value minus first, in degrees; a pair (30, 10) gives -20.
				val angleNeedle = -it.first + it.second
				val angleNeedleDegree = angleNeedle.toFloat()

				// Start and end angles are equal and the pivot is the view's centre, so the view
				// jumps straight to the angle; fillAfter keeps it there after the 5 ms run.
				val animationCompass = RotateAnimation(
					angleNeedleDegree, angleNeedleDegree,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f
				)
				animationCompass.fillAfter = true
				animationCompass.interpolator = LinearInterpolator()
				animationCompass.duration = 5

				_binding.needle.startAnimation(animationCompass)

				// The stored angle is truncated before the needle angle is added; 118.7 with a
				// needle of -20 gives 98.
				val qiblaDegree = (_angleQibla.toInt() + angleNeedle).toFloat()
				val animationQibla = RotateAnimation(
					qiblaDegree, qiblaDegree,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f
				)
				animationQibla.fillAfter = true
				animationQibla.interpolator = LinearInterpolator()
				animationQibla.duration = 5
				_binding.needleQibla.startAnimation(animationQibla)
			})
       	
       }

	override fun onDestroyView() {
		// clear() disposes the view's subscriptions but leaves the container usable for the next view.
		_compositeDisposable.clear()
		super.onDestroyView()
	}
}
