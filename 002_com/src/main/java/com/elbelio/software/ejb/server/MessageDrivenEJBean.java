/*
 * Runs one message-driven bean inside the server through its lifecycle. The calls go in this
 * order: deploy, start, doAfterStart, stop, undeploy. deploy checks the JTA mode and the
 * transaction attributes, then records the descriptor data on the base class. start creates the
 * bean's naming environment. doAfterStart registers a management MBean and builds the message bean
 * container. The useConnector15 flag is chosen in deploy, and it decides which container type is
 * built, which transaction rules apply and where pool snapshots come from.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.ejb.mdb.MessageBeanContainer21;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.management.mbean.HMessageDrivenBean;
import com.elbelio.software.ejb.management.mbean.ejbjta.MBeanControl;
import com.elbelio.software.ejb.mbean.MBeanFactory;
import com.elbelio.software.ejb.mbean.MBeanMessageBeanRecorder;
import com.elbelio.software.ejb.mbean.TargetMessageDrivenBean;
import com.elbelio.software.ejb.porting1_3_1.ejb.containers.LogMessage;
import com.elbelio.software.ejb.porting1_3_1.ejb.containers.MessageBeanContainer;
import com.elbelio.software.ejb.porting1_3_1.ejb.containers.ServerSessionPoolImpl;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.jms.Message;
import javax.management.ObjectName;

public class MessageDrivenEJBean extends EJBean implements TargetMessageDrivenBean {
    public static final String MESSAGEDRIVENBEAN = "MessageDrivenBean";
    /**
     * Null until doAfterStart builds it and again after undeploy; getTransactionType,
     * getDestinationType and stop dereference it without a check, so they need doAfterStart to
     * have run.
     */
    private MessageBeanContainer  messageBeanContainer_ = null;
    /**
     * Set only on the non-connector path, so it stays null when useConnector15 is true.
     */
    private ServerSessionPoolImpl serverSessionPool_ = null;
    /**
     * Holds the registered management MBean; it is nulled whenever that MBean is unregistered, so
     * getMdbMBean returns null outside a successful doAfterStart.
     */
    private HMessageDrivenBean mbean_;

    /**
     * Set only by blockade; nothing in this class clears it.
     */
    public boolean isBlockaded = false;

		/**
		 * True when the descriptor's JNDI name is empty; then MessageBeanContainer21 is used, each
		 * transaction attribute must be NotSupported, and snapshots come from its message bean
		 * pool.
		 */
		private boolean useConnector15 = false;

    @Override
    public final String getEnterpriseBeanType() {
        return MESSAGEDRIVENBEAN;
    }
    @Override
    public void createObjectAdapter() {}
    /**
     * Returns a new empty list on each call.
     */
    @Override
    public Collection getContexts() {
        return new ArrayList();
    }
    @Override
    public InstancePool getPool() {
        return null;
    }
    @Override
    public void perform() {
        if(serverSessionPool_!=null) serverSessionPool_.reap();
    }

    @Override
    public void deploy(J2EEApplicationContainer ctr, EjbDescriptor desc) throws LocalDeploymentException {
        // A second deploy on a deployed bean returns at once, without rechecking anything.
        if(deployed) return;
        try {
            if(!TXOTS) {
                if(LogMessage.LOG_ERROR) LogMessage.error("KDJE24224-E", "<MDB>[{0}] deploy(args x2) ERROR: Cannot deploy {1}. MDB is not supported for current JTA mode.", new Object[]{toString(), desc.getEjbClassName()});
                throw new IllegalStateException("MDB is not supported for current JTA mode.");
            }

						// Computed before checkTxAttribute because that method branches on
						// useConnector15.
						String jndiName = desc.getJndiName();
						useConnector15 = "".equals(jndiName);

            checkTxAttribute(desc);
            super.setContainer(ctr);
            super.setClassLoader(ctr.getApplicationClassLoader());
            super.setEjbDescriptor(desc);
            super.setBeanName(super.getEjbDescriptor().getEjbName());
            super.setBeanHomeName(super.getEjbDescriptor().getJndiName());
            super.exportEJBRuntime(this);
            this.app_controlType = ctr.getApplicationControlType();
            txSynchronizer = new TransactionSynchronizer(this, super.getEjbDescriptor());
        } catch (Exception e) {
            ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.MessageDrivenEJBean.deploy", "com/elbelio/software/ejb/server/MessageDrivenEJBean.java", 165);
            SysMsgLog.println("caught exception in MessageDrivenEJBean.deploy");
            EJBExceptionProcesser.throwLocalDeploymentException("KDJE43052-E", new String[]{desc.getEjbName(), e.toString()});
        }
        // Reached only if the whole block finished or the processor returned normally.
        this.deployed = true;
    }

    @Override
    public void start() throws Exception {
        try {
            // Progress messages go to the application's start monitor so deployment tools can
            // follow each step.
            DeployModel dmodel = super.getContainer().getApplicationController().getStartMonitor();
            dmodel.update(new KeyedMessage("start.callback.starting",
                 "Starting {0}", new Serializable[] {super.getBeanName()}));
            dmodel.update(new KeyedMessage("start.callback.create.env",
                 "Creating Environment Naming Context for {0}",
                 new Serializable[] {super.getBeanName()}));

            LogOutput.messageLogError("KDJE43131-I", new String[]{super.getBeanName()});
            SysMsgLog.println("Creating Environment for " + super.getBeanName());
            // A false result means no environment was created for this archive and bean, which
            // ends the start with KDJE43058-E.
            if(!super.getContainer().getApplicationNamespace().createEJBEnvironment(super.getEjbBundleDescriptor().getArchivist().getArchiveUri(), super.getBeanName(), super.getEjbDescriptor().getApplication(), container.getMode())) {
                SysMsgLog.println("Cannot create bean environment for " + super.getBeanName());
                KeyedMessage keymes[] = new KeyedMessage[1];
                keymes[0] = new KeyedMessage("start.callback.cant.create.env",
                     "Can''t create bean environmnet for bean {0}", new String[] {super.getBeanName()});
                EJBExceptionProcesser.throwLocalDeploymentException("KDJE43058-E", new String[] {super.getEjbDescriptor().getEjbName()}, keymes);
            }
            dmodel.update(new KeyedMessage("start.callback.bean.started",
                 "{0} started", new Serializable[] {super.getBeanName()}));

            // running becomes true only after the environment exists; undeploy returns early while
            // it is true.
            running = true;
        } catch (LocalDeploymentException lde) {
            ExceptionLog.putCatchTrace("LocalDeploymentException", lde, "com.elbelio.software.ejb.server.MessageDrivenEJBean.start", "com/elbelio/software/ejb/server/MessageDrivenEJBean.java", 216);
            throw lde;
        } catch (Exception e) {
            ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.MessageDrivenEJBean.start", "com/elbelio/software/ejb/server/MessageDrivenEJBean.java", 219);
            EJBExceptionProcesser.throwLocalDeploymentException("KDJE43071-E", new String[]{e.toString()});
        }
    }

    @Override
    public void doAfterStart() throws Exception {
        MBeanControl mbeancontrol = MBeanControl.getInstance();
        EjbDescriptor desc = super.getEjbDescriptor();
        try {
            // With no MBeanControl instance, registration is skipped and mbean_ stays null.
            if(mbeancontrol != null) {
                ObjectName myon = mbeancontrol.registerMessageDrivenBeanMBean(super.getEjbDescriptor().getEjbName(), ejbDesc.getEjbBundleDescriptor().getName(), container.getApplicationName(), container.getMode());
                if(myon != null) {
                    mbean_ = (HMessageDrivenBean)mbeancontrol.getMBean(myon);
                }
            }
            ApplicationClassLoader acl = super.getContainer().getApplicationClassLoader();
            if(useConnector15){
								messageBeanContainer_ = new MessageBeanContainer21(desc, acl, super.getContainer().getContainerNamespace(), super.getContainer().getApplicationNamespace(), this);
            }else{
                messageBeanContainer_ = new MessageBeanContainer(desc, acl, super.getContainer().getContainerNamespace(), super.getContainer().getApplicationNamespace(), this);
                // Only the classic container provides a server session pool; the cast expects its
                // ServerSessionPoolImpl.
                serverSessionPool_ = (ServerSessionPoolImpl)messageBeanContainer_.getServerSessionPool();
            }
            SecuritySynchronizer securitySynchronizer = new SecuritySynchronizer(this, desc);
            messageBeanContainer_.setSecurityManager(securitySynchronizer);
        } catch (LocalDeploymentException lde) {
            ExceptionLog.putCatchTrace("LocalDeploymentException", lde, "com.elbelio.software.ejb.server.MessageDrivenEJBean.doAfterStart", "com/elbelio/software/ejb/server/MessageDrivenEJBean.java", 273);
            if(mbeancontrol != null && mbean_ != null) {
                mbeancontrol.unregisterMBean(mbean_.getObjectName());
                mbean_ = null;
            }
            throw lde;
        } catch(Exception e) {
            ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.MessageDrivenEJBean.doAfterStart", "com/elbelio/software/ejb/server/MessageDrivenEJBean.java", 281);
            if(mbeancontrol != null && mbean_ != null) {
                mbeancontrol.unregisterMBean(mbean_.getObjectName());
                mbean_ = null;
            }
            SysMsgLog.println(super.getBeanName() + "Failed to create Message-driven Bean Container.");
            KeyedMessage keymes[] = new KeyedMessage[1];
            keymes[0] = new KeyedMessage("start.callback.starting",
                 "Failed to create Message-driven Bean Container for {0}", new String[] {super.getBeanName()});
            EJBExceptionProcesser.throwLocalDeploymentException("KDJE43064-E", new String[] {super.getEjbDescriptor().getEjbName(), e.toString()}, keymes);
        }
        // This second phase is separate so that its failures are reported as JMS connection errors
        // rather than container creation errors.
        try {
            messageBeanContainer_.doAfterApplicationDeploy();
            // The management factory is loaded reflectively by class name; its failures are only
            // logged and do not stop the bean.
            if(doManage) {
                try {
                    ((MBeanFactory)Class.forName("com.elbelio.software.ejb.mbean.MBeanFactoryImpl").newInstance()).create(this, "EnterpriseBean");
                } catch (Exception e) {
                    ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.MessageDrivenEJBean.doAfterStart", "com/elbelio/software/ejb/server/MessageDrivenEJBean.java", 312);
                }
            }
        } catch (Exception e) {
            if(mbeancontrol != null && mbean_ != null) {
                mbeancontrol.unregisterMBean(mbean_.getObjectName());
                mbean_ = null;
            }
						// On the connector path the failure is reported as a container creation
						// error (KDJE43064-E); on the classic path it is reported as a JMS
						// connection failure (KDJE43066-E).
						if(useConnector15){
							SysMsgLog.println(super.getBeanName() + "Failed to create Message-driven Bean Container.");
							KeyedMessage keymes[] = new KeyedMessage[1];
							keymes[0] = new KeyedMessage("start.callback.starting", "Failed to create Message-driven Bean Container for {0}", new String[]{super.getBeanName()});
							EJBExceptionProcesser.throwLocalDeploymentException("KDJE43064-E", new String[]{super.getEjbDescriptor().getEjbName(), e.toString()}, keymes);
						}
						SysMsgLog.println(super.getBeanName() + " Connection to JMS failed");
						KeyedMessage[] keymes = new KeyedMessage[1];
						keymes[0] = new KeyedMessage("start.callback.starting", "Cannot connect JMS service for {0}", new String[]{super.getBeanName()});
						EJBExceptionProcesser.throwLocalDeploymentException("KDJE43066-E", new String[]{super.getEjbDescriptor().getEjbName(), e.toString()}, keymes);
        }
    }

    @Override
    public void blockade() {
        isBlockaded = true;
    }
    @Override
    public void stop(int apmode, int doCheckBlocking) throws LocalDeploymentException {
        MBeanControl mbeancontrol = MBeanControl.getInstance();
        if(mbeancontrol != null && mbean_ != null) {
            mbeancontrol.unregisterMBean(mbean_.getObjectName());
            mbean_ = null;
        }
        if(doManage) {
            try {
                ((MBeanFactory)Class.forName("com.elbelio.software.ejb.mbean.MBeanFactoryImpl").newInstance()).remove(this, "EnterpriseBean");
            } catch (Exception e) {
                ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.MessageDrivenEJBean.stop", "com/elbelio/software/ejb/server/MessageDrivenEJBean.java", 372);
            }
        }
        try {
            // A failure is reported as KDJE43114-E with only the bean name; the original exception
            // text is not passed on.
            messageBeanContainer_.undeploy();
        } catch (Exception e) {
            EJBExceptionProcesser.throwLocalDeploymentException("KDJE43114-E", new String[] {ejbDesc.getEjbName()});
        }
        getContainer().getApplicationNamespace().removeEJBEnvironment(super.getEjbBundleDescriptor().getArchivist().getArchiveUri(), super.getBeanName(), container.getMode());
        running = false;
    }
    @Override
    public void undeploy() {
        // stop must clear running first; while the bean runs, undeploy does nothing.
        if(running) return;
        try {
            super.unexportEJBRuntime();
        } catch (RemoteException e) {
            ExceptionLog.putCatchTrace("RemoteException", e, "com.elbelio.software.ejb.server.MessageDrivenEJBean.undeploy", "com/elbelio/software/ejb/server/MessageDrivenEJBean.java", 399);
        }
        // Dropping both references means a later deploy and doAfterStart build a fresh container
        // and pool.
        serverSessionPool_ = null;
        messageBeanContainer_ = null;
        deployed = false;
    }
    @Override
    public String getTransactionType() {
        return messageBeanContainer_.getTransactionType();
    }
    public String getDestinationType() {
        return messageBeanContainer_.getDestinationType();
    }
    /**
     * Bean-managed transactions skip all checks. On the connector path every container transaction
     * entry must be NotSupported, so one Required entry fails. On the classic path only the
     * attribute for MessageListener.onMessage(Message) is checked, and Required or NotSupported is
     * accepted. Any exception, including a missing transaction entry, comes out as an
     * IllegalStateException carrying the original exception text.
     */
    private void checkTxAttribute(EjbDescriptor desc) {
        EjbMessageBeanDescriptor mdesc = (EjbMessageBeanDescriptor) desc;
        String msg = mdesc.getTransactionType();
        if(msg.equals("Bean")) return;
        try {
						if(useConnector15){
							Iterator iterator = mdesc.getMethodContainerTransactions().values().iterator();
							while(iterator.hasNext()) {
								com.elbelio.software.ejb.deployment.ContainerTransaction containertransaction = (com.elbelio.software.ejb.deployment.ContainerTransaction)iterator.next();
								msg = containertransaction.getTransactionAttribute();
								if(!msg.equals("NotSupported")) throw new IllegalStateException("Message-driven Bean does not support the transaction attribute : " + msg);
							}
						}else{
							Class cls = Class.forName("javax.jms.MessageListener");
							Class clsArray[] = new Class[1];
							clsArray[0] = Message.class;
							Method method = cls.getDeclaredMethod("onMessage", clsArray);
							com.elbelio.software.ejb.deployment.ContainerTransaction ctran = mdesc.getContainerTransactionFor(method);
							msg = ctran.getTransactionAttribute();
							if(!msg.equals("Required") && !msg.equals("NotSupported")) throw new IllegalStateException("Message-driven Bean does not support the transaction attribute : " + msg);
						}
        } catch (Exception e) {
            ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.MessageDrivenEJBean.checkTxAttribute", "com/elbelio/software/ejb/server/MessageDrivenEJBean.java", 469);
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * On the connector path the result comes straight from MessageBeanContainer21's pool.
     * Otherwise it is nine Integers in this order: max, min, in-use, current, initial, ready,
     * reaped, in-use again, total sessions. Positions 2 and 7 both hold the in-use count.
     */
    public final List getSnapshot() {
	if(useConnector15){
		return ((MessageBeanContainer21)messageBeanContainer_).getMessageBeanPool().getSnapShot();
	}
        ServerSessionPoolImpl.Snapshot snapshot = serverSessionPool_.getSnapshot();
        List result = new ArrayList();
        result.add(new Integer(snapshot.getMaxPoolSize()));
        result.add(new Integer(snapshot.getMinPoolSize()));
        result.add(new Integer(snapshot.getInUseNumber()));
        result.add(new Integer(snapshot.getCurrentPoolSize()));
        result.add(new Integer(snapshot.getInitialNumber()));
        result.add(new Integer(snapshot.getReadyNumber()));
        result.add(new Integer(snapshot.getReapedNumber()));
        result.add(new Integer(snapshot.getInUseNumber()));
        result.add(new Integer(snapshot.getTotalServerSessionNumber()));

        return result;
    }
    /**
     * The recorder is ignored when no container exists yet, before doAfterStart or after undeploy.
     */
    public void setMessageBeanRecorder(MBeanMessageBeanRecorder myrecorder) {
	if(messageBeanContainer_!=null) {
	    messageBeanContainer_.setMessageBeanRecorder(myrecorder);
	}
    }
    /**
     * Like the recorder, this setting is dropped when no container exists.
     */
    public void setCollectStatistics(boolean collectStatistics) {
	if(messageBeanContainer_!=null) {
	    messageBeanContainer_.setCollectStatistics(collectStatistics);
	}
    }
    /**
     * Message-driven beans reject queue registration; every call raises KDJE43082-E through the
     * processor.
     */
    public void registerEJBwithCTM( CTMQueueWrapper aQueueWrapper, int type ) throws LocalDeploymentException {
	EJBExceptionProcesser.throwLocalDeploymentException("KDJE43082-E");
    }
    public HMessageDrivenBean getMdbMBean() {
	return mbean_;
    }	
}
