/*
 * Creates stateful session bean instances for the local business interface home. create() calls
 * __preinvoke, which passes the container's blockade, security, flow and state checks and obtains
 * a fresh context. It then runs the PostConstruct interceptors on that context, calls __postinvoke
 * and hands back the context's local business proxy. __preinvoke sets resources up in a fixed
 * order; when a step fails, it calls __undo with that stage, which releases only what was already
 * set up and rethrows. __postinvoke tears down in roughly the reverse order, collects failures in
 * the J2EEContext's exception field, and uses that exception to choose between discarding and
 * releasing the session state.
 */
package com.elbelio.software.ejb.ejb.biservant.local;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.MethodContext;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ejb.EJBContextBase;
import com.elbelio.software.ejb.ejb.EJBServantBase;
import com.elbelio.software.ejb.ejb.SFSessionContainer;
import com.elbelio.software.ejb.ejb.SFSessionContextImpl;
import com.elbelio.software.ejb.ejb.biclient.local.SFSessionLocalBIHome;
import com.elbelio.software.ejb.ejb.interceptor.InvocationContextBase;
import com.elbelio.software.ejb.ejb.util.MessageId;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.monitor.MonitorEnv;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.server.EJBExceptionProcesser;

import java.lang.reflect.InvocationTargetException;

import javax.ejb.EJBAccessException;
import javax.ejb.EJBException;
import javax.interceptor.InvocationContext;

/**
 * このクラスは,局所ビジネスインタフェースのホームクラスを表します.
 */
public class SFSessionLocalBIHomeImpl
  extends EJBLocalBIHomeBase
  implements SFSessionLocalBIHome
{
    /**
     * The container given here is cast to SFSessionContainer wherever stateManager is needed, so
     * it must be a stateful session container; otherwise state creation in __preinvoke fails with
     * a ClassCastException and is routed through __undo.
     */
    public SFSessionLocalBIHomeImpl(EJBContainer ejbContainer)
    {
        super(ejbContainer);
    }

  /**
   * On success the path is preinvoke, the PostConstruct interceptors, postinvoke and the exit
   * trace. On failure the exception is logged, passed through __postinvoke when setup had
   * completed, traced, and handed to __throwExceptionForLocalBI.
   */
  public final Object create()
    throws EJBException
  {
    // Stays null when __preinvoke throws, and that case needs no postinvoke because __undo has
    // already released whatever preinvoke set up.
    J2EEContext jcontext = null;
    // Set by the normal __postinvoke call; when it is non-null, the failure being handled came
    // from postinvoke itself, so the catch block does not run postinvoke a second time.
    Throwable postinvokeException = null;
    CprfTime time = __putEnterPrfTrace( (short) -31626, 1, ejbContainer.ejbClassName, "" );
    try {
      // Sort ID 0 is passed as the method table entry for this call; any failure inside has
      // already been undone before it propagates here.
      jcontext = __preinvoke( MethodContext.InterfaceType.EJB_LOCAL_BI_HOME, 0 );

      // Run the PostConstruct interceptors through the container's InvocationContext implementation
      InvocationContext iContext = (InvocationContext) ejbContainer.invocationContextImplClass
        .getConstructor( EJBContextBase.class, InvocationContextBase.InterceptorMethodType.class )
        .newInstance( (EJBContextBase)(jcontext.moduleContext), InvocationContextBase.InterceptorMethodType.POSTCONSTRUCT );
      // The interceptor chain is built on the module context that __preinvoke created, so
      // PostConstruct runs while the security, invocation and transaction settings from preinvoke
      // are still in place.
      iContext.proceed();

      // __postinvoke returns its error instead of throwing it, so the error is rethrown here to
      // take the same catch path as an invocation failure.
      postinvokeException = __postinvoke(jcontext);

      if (null != postinvokeException) {
        throw postinvokeException;
      }

      __putExitPrfTrace( (short) -31625, 1, ejbContainer.ejbClassName, "", time );

      // The proxy is read from the same moduleContext object that __postinvoke has just checked
      // out.
      return ((SFSessionContextImpl)jcontext.moduleContext).ejbLocalBIProxyImpl;
    }
    catch(Throwable th) {
      // Reflective construction wraps a constructor failure in InvocationTargetException, so the
      // cause is logged instead of the wrapper.
      if (th instanceof InvocationTargetException)
        ExceptionLog.putStackTraceLog( th.getCause() );
      else
        ExceptionLog.putStackTraceLog( th );
      // Storing th in jcontext.exception makes __postinvoke treat it as the call's outcome when it
      // chooses between discard and release. th then becomes whatever postinvoke returns, which
      // may be a later teardown failure rather than the original.
      if (null != jcontext && null == postinvokeException) {
        jcontext.exception = th;
        th = __postinvoke(jcontext);
      }

      __putExceptionPrfTrace( (short) -31625, 1, ejbContainer.ejbClassName, "", time, th );

      __throwExceptionForLocalBI( th );

      // Reached only if __throwExceptionForLocalBI returns; the original throwable is kept as the
      // cause.
      throw (EJBException) new EJBException( "Unexpected exception \"" + th.getClass().getName() + "\" occurred in \"SFSessionLocalBIHomeImpl.create()\" cause=" + th.toString() )
        .initCause( th );
    }
  }

  /**
   * EJBサーバからの要求処理を完了するため の処理フレームワークを表します.このメソッドでは,EJBContextやJ2EEContextの準備,呼び出し予定のメソッド向けTransactionや権限の設定,プリンシパルの設定,さら
   * にはトランザクション管理の開始を行います.
   *
   * @param type インタフェース種別
   * @param SortID Beanごとに提供されるメソッド一覧表のソートID..
   * @return __preinvoke処理を通ったことを示す情報.
   */
  @Override
  protected final J2EEContext __preinvoke( MethodContext.InterfaceType type, int SortID )
    throws Throwable
  {
    MethodContext methodcontext = null;
    EJBContextBase contextbase  = null;
    J2EEContext jcontext        = null;
    // A blockaded container is refused before any security, flow or state step runs, so nothing
    // needs undoing.
    if( this.ejbContainer.isBlockaded ) EJBExceptionProcesser.throwEJBException( "KDJE43130-E", new String[] {this.ejbContainer.applicationContainer.getApplicationName(), this.ejbContainer.getEJBName() } );

    // Each step below has its own catch that logs and calls __undo with the failing stage. Because
    // __undo rethrows for every stage used here, a failing step ends preinvoke, and later steps
    // never run with a null method context or jcontext.
    try {
      methodcontext = this.ejbContainer.methodManager.getMethodContext( type, SortID );
      this.ejbContainer.securityManager.setSecurityContext( methodcontext );
    }
    catch(Throwable th) {
      ExceptionLog.putCatchTrace( "Throwable", th, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 134 );
      __undo( EJBServantBase.PreinvokeStatus.SETTING_SECURITY, null, null, th);
    }

    try {
      this.ejbContainer.securityManager.checkPermission( methodcontext );
    }
    catch(Throwable th) {
      ExceptionLog.putCatchTrace( "Throwable", th, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 143 );
      // A permission check that reports IllegalStateException is turned into EJBAccessException,
      // so the caller sees an access error.
      if( th instanceof IllegalStateException ) th = new EJBAccessException( th.toString() );
      __undo( EJBServantBase.PreinvokeStatus.CHECKING_PERMISSION, methodcontext, null, th);
    }

    try {
      // Paired with invocationManager.out(), which both __undo and __postinvoke call.
      this.ejbContainer.invocationManager.in();
    }
    catch(Throwable th) {
      ExceptionLog.putCatchTrace( "Throwable", th, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 155 );
      __undo( EJBServantBase.PreinvokeStatus.CHECKING_FLOWRATE, methodcontext, null, th );
    }

    try {
      // From this stage on, __undo must also hand the new context back to the state manager,
      // either by discarding it or by releasing it.
      contextbase = ((SFSessionContainer) this.ejbContainer).stateManager.create();
      jcontext    = contextbase.j2eeContext;
    }
    catch(Throwable th) {
      ExceptionLog.putCatchTrace( "Throwable", th, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 165 );
      __undo( EJBServantBase.PreinvokeStatus.GETTING_EJBCONTEXT, methodcontext, null, th );
    }

    try {
      contextbase.reset( methodcontext );
    }
    catch(Throwable th) {
      ExceptionLog.putCatchTrace( "Throwable", th, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 174 );
      // jcontext is passed to __undo from here on, because the state-handling branch there reads
      // its moduleContext.
      __undo( EJBServantBase.PreinvokeStatus.CONSTRUCTING_ENVIRONMENT, methodcontext, jcontext, th );
    }

    try {
      this.ejbContainer.invocationManager.start( jcontext );
    }
    catch(Throwable th) {
      ExceptionLog.putCatchTrace( "Throwable", th, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 183 );
      __undo(EJBServantBase.PreinvokeStatus.STARTING_INVOCATION, methodcontext, jcontext, th);
    }

    try {
      this.ejbContainer.invocationManager.set( jcontext );
    }
    catch(Throwable th) {
      ExceptionLog.putCatchTrace( "Throwable", th, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 192 );
      __undo( EJBServantBase.PreinvokeStatus.SETTING_ENVIRONMENT, methodcontext, jcontext, th );
    }

    try {
      // Undo for a failed login starts at unset and does not call logout; logout is undone only
      // when a later step fails.
      this.ejbContainer.securityManager.login( jcontext );
    }
    catch(Throwable th) {
      ExceptionLog.putCatchTrace( "Throwable", th, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 202 );
      __undo(EJBServantBase.PreinvokeStatus.AUTHORIZING_CLIENT, methodcontext, jcontext, th);
    }

    try {
      // Transaction begin is the last setup step, so its undo stage runs every cleanup action,
      // starting with complete and logout.
      this.ejbContainer.transactionManager.begin( jcontext);
    }
    catch(Throwable th) {
      ExceptionLog.putCatchTrace( "Throwable", th, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__preinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 212 );
      __undo( EJBServantBase.PreinvokeStatus.BEGINNING_TRANSACTION, methodcontext, jcontext, th );
    }

     // The monitor starts only after every step has succeeded and is stopped first in
     // __postinvoke.
     if( MonitorEnv.ENABLE_MONITER )
      this.ejbContainer.thdMgr.startMonitor();


    // The returned jcontext carries the methodContext and moduleContext that create() and
    // __postinvoke read later.
    return jcontext;
  }

  /**
   * システム例外・アプリケーション例外,およびリソースの解放が取得されたときに,失敗した操作が,リソースの解放ほかEJBサーバが通常どおりにクラ イアントの要求に応じることができるようにするためのロールバック処理です.
   *
   * @param psstatus : 失敗した__preinvoke処理の段階を示します.
   * @param methodcontext : ロールバック処理に必要なMethodContextです.
   * @param jcontext : ロールバック処理に必要なJ2EEContextです.
   * @param th : クライアントに伝えるべき例外を指定します.
   */
  @Override
  protected final void __undo( EJBServantBase.PreinvokeStatus psstatus, MethodContext methodcontext, J2EEContext jcontext, Throwable th )
    throws Throwable
  {
    // The failed stage and its exception are logged before cleanup, so the record survives even if
    // a cleanup step fails.
    LogOutput.maintenanceLogError( MessageId.KDJE24965E.toString(), new String[] { this.getClass().getName(), psstatus.toString(), th.toString() } );
    // Each stage falls through to undo the steps that succeeded before it
    switch( psstatus ) {
      // Example: a failed login (AUTHORIZING_CLIENT) enters at unset, then runs end, toCause, the
      // discard or release of the state, checkout, out and unsetSecurityContext before throwing. A
      // failed getMethodContext (SETTING_SECURITY) undoes nothing and only rethrows.
      case BEGINNING_TRANSACTION :
        try{
          this.ejbContainer.transactionManager.complete( jcontext );
        }catch(Throwable t){
          ExceptionLog.putCatchTrace( "Throwable", t, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__undo", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 250 );
        }
        try{
          this.ejbContainer.securityManager.logout( jcontext );
        }catch(Throwable t){
          ExceptionLog.putCatchTrace( "Throwable", t, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__undo", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 256 );
        }

      case AUTHORIZING_CLIENT  :
        try{
          this.ejbContainer.invocationManager.unset( jcontext );
        }catch(Throwable t){
          ExceptionLog.putCatchTrace( "Throwable", t, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__undo", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 265 );
        }

      case SETTING_ENVIRONMENT :
        try{
          this.ejbContainer.invocationManager.end( jcontext );
        }catch(Throwable t){
          ExceptionLog.putCatchTrace( "Throwable", t, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__undo", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 274 );
        }

       // Only stages that reached invocationManager.set or later convert th with toCause; for
       // STARTING_INVOCATION and CONSTRUCTING_ENVIRONMENT, the system-exception test below sees th
       // unchanged.
       th = this.ejbContainer.exceptionManager.toCause( th );

      case STARTING_INVOCATION        :
      case CONSTRUCTING_ENVIRONMENT :
        // As in __postinvoke, a system exception clears the transaction, discards the state and
        // removes the context; any other exception releases the state and clears the context.
        // checkout runs after this try with the same flag, whether or not the try succeeds.
        boolean bSysException = this.ejbContainer.exceptionManager.isSystemException( th );
        try {
            SFSessionContextImpl ec = (SFSessionContextImpl) jcontext.moduleContext;
            if (bSysException) {
              // StateManagerを開放する
              // トランザクションのクリア
              this.ejbContainer.transactionManager.clear( jcontext );
              ((SFSessionContainer) this.ejbContainer).stateManager.discard( ec );
              ec.remove();
            } else {
              ((SFSessionContainer) this.ejbContainer).stateManager.release( ec );
              ec.clear();
            }
        } catch(Throwable t) {
          ExceptionLog.putCatchTrace( "Throwable", t, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__undo", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 295 );
          if (bSysException) {
            LogOutput.maintenanceLogError( MessageId.KDJE24967E.toString(), new String[] { this.getClass().getName(), EJBServantBase.UndoStatus.STATE_MANAGER_DISCARD.toString(), th.toString() } );
          } else {
            LogOutput.maintenanceLogError( MessageId.KDJE24967E.toString(), new String[] { this.getClass().getName(), EJBServantBase.UndoStatus.STATE_MANAGER_RELEASE.toString(), th.toString() } );
          }
        }
        ((SFSessionContextImpl) jcontext.moduleContext).checkout( bSysException );

      // At this stage stateManager.create failed, so no context exists and only the earlier in()
      // needs balancing.
      case GETTING_EJBCONTEXT        :
        try{
          this.ejbContainer.invocationManager.out();
        }catch(Throwable t){
          ExceptionLog.putCatchTrace( "Throwable", t, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__undo", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 310 );
        }

      // A failed flow or permission check has already set the security context, so it is unset
      // here.
      case CHECKING_FLOWRATE        :
      case CHECKING_PERMISSION   :
        try{
          this.ejbContainer.securityManager.unsetSecurityContext( methodcontext );
        }catch(Throwable t){
          ExceptionLog.putCatchTrace( "Throwable", t, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__undo", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 321 );
        }

      case SETTING_SECURITY   :
        break;
      // A stage not listed returns without rethrowing; every stage passed by __preinvoke is
      // listed, so each of those reaches the throw below.
      default                  : return;
    }
    // Rethrowing here guarantees that __preinvoke never returns after a failed step.
    throw th;

  }

  /**
   * 後処理フレームワークからの帰りのときの処理です.EJBContextに対するcheckoutメソッドの呼び出しの実行,リソースの解放ほかEJBサーバが通常どお りにクライアントの要求に応じることができるようにするための後処理を行います.
   *
   * @param jcontext リターンのときに必要なJ2EEContextです.
   * @return 呼び出し中に発生した例外.発生していない場合はnull.
   */
  @Override
  protected final Throwable __postinvoke( J2EEContext jcontext )
  {
     // Stopped before any teardown, mirroring the start at the very end of __preinvoke.
     if( MonitorEnv.ENABLE_MONITER )
       this.ejbContainer.thdMgr.stopMonitor();

    SFSessionContextImpl ec = (SFSessionContextImpl) jcontext.moduleContext;

    // Each of the four teardown steps below logs its failure and overwrites jcontext.exception
    // with toCause of it. The last failing step therefore replaces any earlier exception,
    // including one stored by create().
    try {
      this.ejbContainer.transactionManager.complete( jcontext );
    }
    catch(Throwable th) {
      ExceptionLog.putCatchTrace( "Throwable", th, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__postinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 360 );
      LogOutput.maintenanceLogError( MessageId.KDJE24966E.toString(), new String[] { this.getClass().getName(), EJBServantBase.PostinvokeStatus.TRANSACTION_MANAGER_COMPLETE.toString(), th.toString() } );
      jcontext.exception = this.ejbContainer.exceptionManager.toCause( th );
    }

    try {
      this.ejbContainer.securityManager.logout( jcontext );
    }
    catch(Throwable th) {
      ExceptionLog.putCatchTrace( "Throwable", th, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__postinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 369 );
      LogOutput.maintenanceLogError( MessageId.KDJE24966E.toString(), new String[] { this.getClass().getName(), EJBServantBase.PostinvokeStatus.SECURITY_MANAGER_LOGOUT.toString(), th.toString() } );
      jcontext.exception = this.ejbContainer.exceptionManager.toCause( th );
    }

    try {
      this.ejbContainer.invocationManager.unset( jcontext );
    }
    catch(Throwable th)
    {
      ExceptionLog.putCatchTrace( "Throwable", th, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__postinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 378 );
      LogOutput.maintenanceLogError( MessageId.KDJE24966E.toString(), new String[] { this.getClass().getName(), EJBServantBase.PostinvokeStatus.INVOCATION_MANAGER_UNSET.toString(), th.toString() } );
      jcontext.exception = this.ejbContainer.exceptionManager.toCause( th );
    }

    try {
      this.ejbContainer.invocationManager.end( jcontext );
    }
    catch( Throwable th ) {
      ExceptionLog.putCatchTrace( "Throwable", th, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__postinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 387 );
      LogOutput.maintenanceLogError( MessageId.KDJE24966E.toString(), new String[] { this.getClass().getName(), EJBServantBase.PostinvokeStatus.INVOCATION_MANAGER_END.toString(), th.toString() } );
      jcontext.exception = this.ejbContainer.exceptionManager.toCause( th );
    }

    // mc is read before the state is released, so the security context unset at the end is the one
    // this call's jcontext held.
    MethodContext mc = jcontext.methodContext;
    Throwable th = jcontext.exception;
    // The collected exception is taken into a local and the field reset to null, so it does not
    // remain on the jcontext.
    jcontext.exception = null;

    // Example: if transaction completion failed and toCause yields a system exception, the
    // transaction is cleared, the state is discarded and the context removed. When the stored
    // exception is not a system exception, the state is released and the context cleared.
    boolean bSysException = this.ejbContainer.exceptionManager.isSystemException( th );
    try {
      if (bSysException) {
        // StateManagerを開放する
        // トランザクションのクリア
        this.ejbContainer.transactionManager.clear( jcontext );
        ((SFSessionContainer) this.ejbContainer).stateManager.discard( ec );
        ec.remove();
      } else {
        ((SFSessionContainer) this.ejbContainer).stateManager.release( ec );
        ec.clear();
      }
    } catch(Throwable t) {
      // A failure in discard or release is only logged, and the checkout below still runs with the
      // same flag.
      ExceptionLog.putCatchTrace( "Throwable", t, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__postinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 407 );
      if (bSysException) {
        LogOutput.maintenanceLogError( MessageId.KDJE24966E.toString(), new String[] { this.getClass().getName(), EJBServantBase.PostinvokeStatus.STATE_MANAGER_DISCARD.toString(), t.toString() } );
      } else {
        LogOutput.maintenanceLogError( MessageId.KDJE24966E.toString(), new String[] { this.getClass().getName(), EJBServantBase.PostinvokeStatus.STATE_MANAGER_RELEASE.toString(), t.toString() } );
      }
    }
    ((SFSessionContextImpl) jcontext.moduleContext).checkout( bSysException );

    // Failures of out and unsetSecurityContext are only logged and never change the exception this
    // method returns.
    try {
      this.ejbContainer.invocationManager.out();
    }
    catch(Throwable th2) {
      ExceptionLog.putCatchTrace(  "Throwable", th2, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__postinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 421 );
      LogOutput.maintenanceLogError( MessageId.KDJE24966E.toString(), new String[] { this.getClass().getName(), EJBServantBase.PostinvokeStatus.INVOCATION_MANAGER_OUT.toString(), th2.toString() } );
    }

    try {
      this.ejbContainer.securityManager.unsetSecurityContext( mc );
    }
    catch(Throwable th2) {
      ExceptionLog.putCatchTrace( "Throwable", th2, "com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl.__postinvoke", "com/elbelio/software/ejb/ejb/biservant/local/SFSessionLocalBIHomeImpl.java", 429 );
      LogOutput.maintenanceLogError( MessageId.KDJE24966E.toString(), new String[] { this.getClass().getName(),  EJBServantBase.PostinvokeStatus.SECURITY_MANAGER_UNSET_SECURITY_CONTEXT.toString(), th2.toString() } );
    }
    // Returns null when no exception was stored; otherwise returns the exception that create()
    // rethrows.
    return th;
  }
}


/* NercOutlineClassName=com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl */
