/*
 * Guide screen where the user picks apps to lock. onCreate sets up the recycler with an
 * AppTypeAdapter and disables the next button, showing the loading text. It then observes
 * viewModel.entityData and launches AppInfoListLoader on a scope built from
 * DispatcherHolder.dispatcher to fill that view model. When data arrives, the observer passes it
 * to a LockedAppLoadedHandler that holds the package names and the adapter's userAdapter.
 * AppListProgressListener instances are attached to both the outer and the user adapter.
 */
package app.locker.applock.ui.guide

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.AppTypeAdapter
import app.locker.applock.R
import app.locker.click.ClickDispatcher
import utils.AppInfoLiveData
import utils.AppInfoListLoader
import utils.AppUtils
import app.parser.ActivityHolder
import util.CommonUtils
import app.locker.util.DispatcherHolder
import app.ui.listener.AppListProgressListener
import app.ui.listener.LockedAppLoadedHandler
import app.ui.listener.SetLockedAppObserver

class SetLockedAppActivity : GuideBaseActivity() {
	var totalCount: Int = 0
	var selectedCount: Int = 0
	var adapter: AppTypeAdapter? = null
	var lockedAppsRecycler: RecyclerView? = null
	var nextButton: TextView? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_guide_set_locked_app)
		nextButton = findViewById(R.id.nextBtn)
		lockedAppsRecycler = findViewById(R.id.guide_locked_apps_recycler)
		nextButton?.setOnClickListener(ClickDispatcher(this, 6))
		lockedAppsRecycler?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
		adapter = AppTypeAdapter(this)
		lockedAppsRecycler?.adapter = adapter
		// userAdapter is read once here, then passed to the handler and given its listener below.
		val userAdapter = adapter?.userAdapter
		adapter?.typeListener = AppListProgressListener(this)

		// Starts with no selection and the next button disabled with the loading text; nothing in
		// onCreate enables it again.
		selectedCount = 0
		nextButton?.isEnabled = false
		nextButton?.text = getString(R.string.loading)
		// The package names are read before the loader starts and are given to
		// LockedAppLoadedHandler.
		val packageNames = AppUtils.getPackageNames()

		// The observer is bound to this activity's lifecycle, so updates stop once the activity is
		// destroyed.
		viewModel.entityData.observe(this, SetLockedAppObserver(LockedAppLoadedHandler(this, packageNames, userAdapter), 0))

		ActivityHolder.launch(CommonUtils.asScope(DispatcherHolder.dispatcher)) { AppInfoListLoader(this@SetLockedAppActivity, viewModel).load() }
		userAdapter?.listener = AppListProgressListener(this)
	}

	/**
	 * Although declared below onCreate, this property is initialized when the object is
	 * constructed, so it already exists when onCreate uses it.
	 */
	var viewModel: AppInfoLiveData = AppInfoLiveData()

	companion object {
		const val INITIAL_COUNT = 0
	}
}
