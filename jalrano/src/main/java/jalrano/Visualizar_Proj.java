/*
 * Shows a window that lists names received over an already open server socket and lets the user
 * pick one for which project information is opened in another window. The socket constructor reads
 * an int count followed by that many UTF strings into a non-editable combo box, blocking until the
 * list is complete. OK writes code 221, opens Ficha_Info_Proj on the same socket with the chosen
 * name, and closes this frame. Cancel writes code 172 and closes. Both handlers wrap the shared
 * socket streams again on each call and read nothing back. The no-arg constructor, used by main,
 * builds and centres the same window with no socket.
 */
package jalrano;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

public class Visualizar_Proj extends JFrame 
{
    /**
     * Socket given by the caller; OK hands this same object to Ficha_Info_Proj, so that window
     * continues on one connection with this one.
     */
    private Socket armazena_cliente;
    // Variables declaration - do not modify
    private JButton Cancelar;
    /**
     * Holds the received names in arrival order; its selected item is the name passed to
     * Ficha_Info_Proj.
     */
    private JComboBox Nomes;
    private JButton OK;
    private JLabel jLabel2;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JMenuBar menuBar;
    private JProgressBar progressBar1;
    private JLabel statusAnimationLabel1;
    private JLabel statusMessageLabel1;
    private JPanel statusPanel1;
    
    // End of variables declaration

    public Visualizar_Proj(Socket armazena) 
    {
    	// Creates Nomes and the other components, so it must run before the lines that use them.
    	initComponents();
    	// A fresh ARGB image is fully transparent, which gives the frame a blank 16 by 16 icon
    	// instead of the default.
    	BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        setIconImage(image);
        
        armazena_cliente = armazena;
        Nomes.setEditable(false);
        setTitle("VISUALIZAÇÃO DE PROJETOS");
        // pack has already run inside initComponents, so the frame is centred on the screen at its
        // final size.
        setLocationRelativeTo(null);
        
        try
        {
            //Pega a conexao com o servidor e obtem o canal de saida de fluxo dessa conexao
            OutputStream tx = armazena_cliente.getOutputStream();
            DataOutputStream canalSaida = new DataOutputStream(tx);
            
            //Canal de entrada de fluxo de dados.
            InputStream rx  = armazena_cliente.getInputStream();
            DataInputStream canalEntrada = new DataInputStream(rx);

            // Reads the count first, then that many strings. For example, 0 leaves the list empty,
            // and 3 followed by three names adds them in that order, with the first one
            // preselected.
            int cont_nomes = canalEntrada.readInt();
            
            // A zero or negative count skips the loop, and the OK handler then returns without
            // writing anything.
            for(int cont_aux = 0; cont_aux < cont_nomes; cont_aux++)
            {
                // Each readUTF waits for a two-byte length and then that many modified UTF-8
                // bytes; an early end of stream raises EOFException, which is caught below.
                String nome_recebido = canalEntrada.readUTF();
                this.Nomes.addItem(nome_recebido);
            }
        }
        catch (IOException ex)
        {
            // Any names read before the error remain in the list, and the window is still shown;
            // the log entry uses the Users_Info class name.
            Logger.getLogger(Users_Info.class.getName()).log(Level.SEVERE, null, ex);
        }   
    }
    
     /**
      * Builds and centres the window without a socket and reads no names; main uses this form.
      */
     public Visualizar_Proj() 
    {
        initComponents();
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        setIconImage(image);

        setTitle("VISUALIZAÇÃO DE PROJETOS");
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() 
    {
    	
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        OK = new JButton();
        Cancelar = new JButton();
        Nomes = new JComboBox<>();
        jLabel5 = new JLabel();
        statusPanel1 = new JPanel();
        JSeparator statusPanelSeparator1 = new JSeparator();
        statusMessageLabel1 = new JLabel();
        statusAnimationLabel1 = new JLabel();
        progressBar1 = new JProgressBar();
        menuBar = new JMenuBar();

        // The title-bar close exits the whole application and writes no code to the server; only
        // the two buttons send one.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setName("Form"); // NOI18N

        // Looks up this class's resources by key; jLabel2 and jLabel5 share the
        // "jLabel5.foreground" colour, and jPanel1 gets only a background here.
        ResourceMap resourceMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap(Visualizar_Proj.class);
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        OK.setText(resourceMap.getString("OK.text")); // NOI18N
        OK.setName("OK"); // NOI18N
        // The listener forwards straight to OKActionPerformed, where the exchange with the server
        // happens.
        OK.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent evt) 
            {
                OKActionPerformed(evt);
            }
        });

        Cancelar.setText(resourceMap.getString("Cancelar.text")); // NOI18N
        Cancelar.setName("Cancelar"); // NOI18N
        Cancelar.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent evt) 
            {
                CancelarActionPerformed(evt);
            }
        });

        Nomes.setName("Nomes"); // NOI18N

        jLabel5.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        jLabel5.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, the title sits 115 px in with a stretchable gap of at least 40 px after
        // it. The lower row starts 24 px in: a 133 px combo box, a gap that prefers 71 px, the 75
        // px OK button and 25 px. Cancel then follows with 27 px to the right edge.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(115, 115, 115)
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 40, Short.MAX_VALUE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(24, 24, 24)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(Nomes, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 71, Short.MAX_VALUE)
                                .addComponent(OK, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                                .addGap(25, 25, 25))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jLabel5)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 208, Short.MAX_VALUE)))))
                .addComponent(Cancelar)
                .addGap(27, 27, 27))
        );
        // Vertically: the title, an 82 px gap, the prompt label and an 18 px gap. Then the combo
        // box, Cancel and OK share a baseline, followed by a bottom gap of at least 109 px that
        // absorbs extra height.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addGap(82, 82, 82)
                .addComponent(jLabel5)
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(Nomes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(Cancelar)
                    .addComponent(OK))
                .addContainerGap(109, Short.MAX_VALUE))
                
            
        );

        

        statusPanel1.setName("statusPanel1"); // NOI18N

        statusPanelSeparator1.setName("statusPanelSeparator1"); // NOI18N

        statusMessageLabel1.setName("statusMessageLabel1"); // NOI18N

        statusAnimationLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        statusAnimationLabel1.setName("statusAnimationLabel1"); // NOI18N

        progressBar1.setName("progressBar1"); // NOI18N

        GroupLayout statusPanel1Layout = new GroupLayout(statusPanel1);
        statusPanel1.setLayout(statusPanel1Layout);
        // The separator spans the width (preferred 430 px); a stretchable gap that prefers 260 px
        // pushes the progress bar and animation label to the right of the message label.
        statusPanel1Layout.setHorizontalGroup(
            statusPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(statusPanelSeparator1, GroupLayout.DEFAULT_SIZE, 430, Short.MAX_VALUE)
            .addGroup(statusPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(statusMessageLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 260, Short.MAX_VALUE)
                .addComponent(progressBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusAnimationLabel1)
                .addContainerGap())
        );
        // Keeps the separator 2 px high and leaves 3 px under the status row.
        statusPanel1Layout.setVerticalGroup(
            statusPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(statusPanel1Layout.createSequentialGroup()
                .addComponent(statusPanelSeparator1, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(statusPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusMessageLabel1)
                    .addComponent(statusAnimationLabel1)
                    .addComponent(progressBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(3, 3, 3))
        );

        menuBar.setName("menuBar"); // NOI18N
        setJMenuBar(menuBar);

        // jPanel1 sits above the status panel, and both fill the frame width at their preferred
        // heights.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(statusPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Computes the frame size from the layouts just set; the constructors centre the frame
        // only after this.
        pack();
    }
    
    private void OKActionPerformed(ActionEvent evt)
    {
        // With an empty list S is null and nothing is sent, so the session stays in step.
        String S = (String)this.Nomes.getSelectedItem();
        if (S == null) return;
        System.out.println("Choosen user´s info is: " + S);

        try
        {
            //Pega a conexao com o servidor e obtem o canal de saida de fluxo dessa conexao
            OutputStream tx = armazena_cliente.getOutputStream();
            DataOutputStream canalSaida = new DataOutputStream(tx);
            //Canal de entrada de fluxo de dados.
            InputStream rx  = armazena_cliente.getInputStream();
            DataInputStream canalEntrada = new DataInputStream(rx);
            
            // Only the code is written here; the chosen name is not sent by this handler but
            // passed to the new window.
            int opcao_escolhida = 221; //opcao ver informacao do projeto

            canalSaida.writeInt(opcao_escolhida);

            // Receives the same socket and the selected name, so it takes over the connection
            // right after code 221 has been written.
            Ficha_Info_Proj user = new Ficha_Info_Proj(armazena_cliente, S);
            // Set after construction, so this overrides whatever default close operation
            // Ficha_Info_Proj set for itself.
            user.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            user.setVisible(true);

            // This frame is disposed only after the new window is visible, so the user never sees
            // neither window.
            dispose();
        }
        catch (IOException ex) 
        {
            // On an IOException the new window is not opened and this frame stays on screen.
            Logger.getLogger(Users_Info.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void CancelarActionPerformed(ActionEvent evt)
    {
        try
        {
            //Pega a conexao com o servidor e obtem o canal de saida de fluxo dessa conexao
            OutputStream tx = armazena_cliente.getOutputStream();
            DataOutputStream canalSaida = new DataOutputStream(tx);
            //Canal de entrada de fluxo de dados.
            InputStream rx  = armazena_cliente.getInputStream();
            DataInputStream canalEntrada = new DataInputStream(rx);
           
            // Cancel sends only this int, with no name following it.
            int opcao_escolhida = 172;

            canalSaida.writeInt(opcao_escolhida);

            // dispose releases this frame only; EXIT_ON_CLOSE applies only to the title-bar close,
            // not to dispose.
            dispose();
        }
        catch (IOException ex)
        {
            // The failure is logged under the Cadastro_Atualiza class name instead of this
            // class's.
            Logger.getLogger(Cadastro_Atualiza.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void main(String args[]) 
    {
        // Creates the socketless window on the Swing event thread via invokeLater, so no server is
        // contacted.
        EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                new Visualizar_Proj().setVisible(true);
            }
        });
    }
    
}
