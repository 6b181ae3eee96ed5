/*
 * Runs on the update thread and passes the task's popup to finishLoading on the scene that started
 * the load.
 */
package prisara.teen_do_paanch.core;

class ContinueLoadTask implements Runnable {

	final prisara.teen_do_paanch.core.LoadHandTask task;

	ContinueLoadTask(LoadHandTask loadHandTask) {

		task = loadHandTask;
	}

	@Override
	public void run() {

		task.scene.finishLoading(task.popup);
	}
}
