/*
 * Connects a Unity game to the Egame payment SDK. The activity initializes the SDK when it is
 * created, and the public Pay, MoreGame and ExitGame methods forward Unity-side calls to EgamePay.
 * A payment is posted to the main thread, and its outcome is both shown in a dialog and sent to
 * the Unity object "SDKManager".
 */
package com.valrovo.raceshoot.egame;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends UnityPlayerActivity {

	private Activity _thisActivity = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  // Pay, MoreGame and ExitGame all use this reference, so they depend on onCreate having run
	  // first.
	  this._thisActivity = this;
	  // 初始化sdk
	  EgamePay.init(this);
	}

	public void Pay(String toolsAlias){
	  final HashMap<String,String> payParams = new HashMap<String, String>();
	  payParams.put("toolsAlias", toolsAlias);
	  payParams.put("priority", "other");
	  
	  // Payment must run on the UI thread
	  new Handler(Looper.getMainLooper()).post(new Runnable(){
			@Override
			public void run() {
			  Pay(payParams);
			}
	  });
	}
	
	public void MoreGame(){
		EgamePay.moreGame(_thisActivity);
	}
	
	public void ExitGame(){
		EgamePay.exit(_thisActivity, new EgameExitListener() {
	    	@Override
			public void exit() {
	    		// Unity quits through RealQuitGame only after the SDK confirms exit; cancel sends
	    		// nothing, so the game keeps running.
	    		UnityPlayer.UnitySendMessage("SDKManager","RealQuitGame","exit");		
	    	}
	    	
	    	@Override
			public void cancel() {
	    	}
        });

	}
	
	//支付函数
	private void Pay(final HashMap<String,String> _PayParams){
	  // One builder is shared by all three callbacks; each callback sets its own message before
	  // showing it.
	  final AlertDialog.Builder dialog = new AlertDialog.Builder(_thisActivity);  
	  dialog.setTitle("爱游戏支付");
	  
	  EgamePay.pay(_thisActivity, _PayParams, new EgamePayListener() {
		  @Override
		  public void paySuccess(Map<String, String> params) {
			  dialog.setMessage("道具" + _PayParams.get("toolsAlias") +"购买成功");
			  dialog.show();
			  
			  // Results use the form "status,code,alias": success sends "0,-1,gem10" for the alias
			  // gem10, and failure sends "-1,<errorInt>,gem10".
			  UnityPlayer.UnitySendMessage("SDKManager","CallBack","0,-1,"+_PayParams.get("toolsAlias"));
		  }
		  
		  @Override
		  public void payFailed(Map<String, String> params, int errorInt) {
			  dialog.setMessage("支付失败,错误代码是:" + errorInt);
			  dialog.show();
			  UnityPlayer.UnitySendMessage("SDKManager","CallBack","-1,"+errorInt+","+_PayParams.get("toolsAlias"));
		  }
		  
		  @Override
		  public void payCancel(Map<String, String> params) {
			  dialog.setMessage("支付取消");
			  dialog.show();
			  UnityPlayer.UnitySendMessage("SDKManager","CallBack","-1,cancle"+_PayParams.get("toolsAlias"));

		  }
	  });
	}
}
